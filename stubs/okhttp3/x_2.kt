// Stand-in for okhttp3.x_2, OkHttp's okhttp3.RequestBody (served) under its shrunk name: the same type.
package okhttp3

typealias x_2 = okhttp3.RequestBody
