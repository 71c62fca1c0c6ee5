// Stand-in for BigImageViewPager (image entry): an original and a thumbnail URL; c/d are the minified setters.
package cc.shinichi.library.bean

class ImageInfo {
    var originUrl = ""
    var thumbnailUrl = ""

    fun c(url: String) {
        originUrl = url
    }

    fun d(url: String) {
        thumbnailUrl = url
    }
}
