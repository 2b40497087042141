package app.desktop

/**
 * Whoever holds a desktop slot; SlotInfo names none.
 */
interface SlotOwner
