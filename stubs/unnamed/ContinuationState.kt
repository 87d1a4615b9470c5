// Stands in for the types of the values that the bundled continuation frames (unnamed/*Continuation.java)
// hold across a suspension. The suspend functions they belong to are not in the app; the frames only
// keep these, so each is a plain type with nothing in it.
package unnamed

open class x86

open class bu4

open class ServiceClient

open class StepState

open class StepHandler

open class CollectTarget

open class ScopeHandle

open class StateFlowHolder
