/*
 * Runs the same node-by-node hit test walk as the plain hit continuation, but for near hits,
 * carrying distanceFromEdge and a classId that picks one of two behaviours. With classId 0 it
 * steps to the next matching node and re-enters hitInMinimumTouchTarget with that distance and a
 * new classId 0 instance, falling back to the child hit test when no node matches. Any other
 * classId hands the next matching node, possibly null, straight to the coordinator's
 * speculativeHit.
 */
package androidx.compose.ui.node

import androidx.compose.ui.Modifier
import kotlin.Unit
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class `NodeCoordinator$hitNear$1`(
    @JvmField val coordinator: NodeCoordinator,
    @JvmField val thisHitNear: Modifier.Node,
    @JvmField val hitTestSource: NodeCoordinator.HitTestSource,
    @JvmField val pointerPosition: Long,
    @JvmField val hitTestResult: HitTestResult,
    @JvmField val isTouchEvent: Boolean,
    @JvmField val isInLayer: Boolean,
    @JvmField val distanceFromEdge: Float,
    @JvmField val classId: Int,
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        // The kind of hit test source decides which node kind mask to search for
        val types = when ((hitTestSource as ULong.Companion).`$r8$classId`) {
            0 -> 8
            else -> 16
        }
        // For example, classId 3 skips the null check and the chain entirely, and speculativeHit
        // decides what to do with the node.
        when (classId) {
            0 -> {
                val hitNextNear = Snake.`_access$nextUntil_hw7D004`(thisHitNear, types)
                if (hitNextNear == null) {
                    coordinator.hitTestChild_YqVAtuI(hitTestSource, pointerPosition, hitTestResult, isTouchEvent, isInLayer)
                } else {
                    // The new instance is fixed to classId 0, so once a chain starts it never
                    // switches to the speculative path.
                    hitTestResult.hitInMinimumTouchTarget(
                        hitNextNear,
                        distanceFromEdge,
                        isInLayer,
                        `NodeCoordinator$hitNear$1`(
                            coordinator = coordinator,
                            thisHitNear = hitNextNear,
                            hitTestSource = hitTestSource,
                            pointerPosition = pointerPosition,
                            hitTestResult = hitTestResult,
                            isTouchEvent = isTouchEvent,
                            isInLayer = isInLayer,
                            distanceFromEdge = distanceFromEdge,
                            classId = 0,
                        ),
                    )
                }
            }
            else -> {
                coordinator.speculativeHit_JHbHoSQ(
                    Snake.`_access$nextUntil_hw7D004`(thisHitNear, types),
                    hitTestSource,
                    pointerPosition,
                    hitTestResult,
                    isTouchEvent,
                    isInLayer,
                    distanceFromEdge,
                )
            }
        }
    }
}
