package de.raltatia.whatsinthefoto.entity

/**
 * The duel player. The id is null until the duel server has given one.
 */
class User(val id: String?, val name: String?)
