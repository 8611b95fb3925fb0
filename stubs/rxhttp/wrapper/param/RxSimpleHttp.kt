// Stand-in for RxHttp's generated RxSimpleHttp: only the member this app calls.
package rxhttp.wrapper.param

/** A GET request to url; rxhttp.toDownload turns it into a download. */
class RxSimpleHttp private constructor(val url: String) {
    companion object {
        @JvmStatic
        fun get(url: String): RxSimpleHttp = RxSimpleHttp(url)
    }
}
