/*
 * A plain data holder: name and json are fixed at construction, and only id can change afterwards.
 */
package room

/**
 * One event for the event server: its name (used in logs only) and the JSON body that is posted.
 * id is the row id once the event is kept in TBARoom.
 */
class TBAEvent(@JvmField val name: String, @JvmField val json: String) {
    @JvmField
    var id: Long = 0
}
