/*
 * Continues a pointer hit test along a chain of modifier nodes, one node per call: each call finds
 * the next node after the current one that matches a mask chosen by the hit test source, then
 * either falls back to the coordinator's child hit test or hands that node to the hit test result
 * with a new instance that resumes from it.
 */
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class `NodeCoordinator$hit$1`(
    @JvmField val coordinator: NodeCoordinator,
    @JvmField val thisHit: Modifier.Node,
    @JvmField val hitTestSource: NodeCoordinator.HitTestSource,
    @JvmField val pointerPosition: Long,
    @JvmField val hitTestResult: HitTestResult,
    @JvmField val isTouchEvent: Boolean,
    @JvmField val isInLayer: Boolean,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The kind of hit test source decides which node kind mask to search for
        val types = when ((hitTestSource as ULong.Companion).`$r8$classId`) {
            0 -> 8
            else -> 16
        }
        val hitNext = Snake.`_access$nextUntil_hw7D004`(thisHit, types)
        // A null match ends the walk, so the coordinator's children are tested next.
        if (hitNext == null) {
            coordinator.hitTestChild_YqVAtuI(
                hitTestSource,
                pointerPosition,
                hitTestResult,
                isTouchEvent,
                isInLayer,
            )
        } else {
            // Passes -1f as the distance, where the near-hit variant passes its own
            // distanceFromEdge.
            hitTestResult.hitInMinimumTouchTarget(
                hitNext,
                -1f,
                isInLayer,
                `NodeCoordinator$hit$1`(
                    coordinator = coordinator,
                    thisHit = hitNext,
                    hitTestSource = hitTestSource,
                    pointerPosition = pointerPosition,
                    hitTestResult = hitTestResult,
                    isTouchEvent = isTouchEvent,
                    isInLayer = isInLayer,
                ),
            )
        }
    }
}
