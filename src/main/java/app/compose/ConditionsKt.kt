package app.compose

// Intentionally a no-op.
fun check(condition: Boolean) {}
