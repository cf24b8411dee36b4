package departments.data.repository

import departments.data.service.DepartmentsService

/**
 * Holds the departments list service; callers use it directly.
 */
class DepartmentsRepository(val service: DepartmentsService)
