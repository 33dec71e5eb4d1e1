/*
 * Holds one event's row id, as filled by EventAdapter.loadCurrentEvent.
 */
package de.raltatia.whatsinthefoto.entity

class Event(val id: Long)
