// Stand-in for okhttp3.e_2, the OkHttp fork's Call under its shrunk name: served okhttp3.Call itself.
package okhttp3

typealias e_2 = okhttp3.Call
