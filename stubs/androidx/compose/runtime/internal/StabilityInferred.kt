// Stand-in for androidx.compose.runtime.internal.StabilityInferred (not served): a marker the compose compiler writes.
package androidx.compose.runtime.internal

@Retention(AnnotationRetention.BINARY)
@Target(AnnotationTarget.CLASS)
annotation class StabilityInferred(val parameters: Int)
