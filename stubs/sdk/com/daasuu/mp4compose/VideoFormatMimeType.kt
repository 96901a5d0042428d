// Stand-in for Mp4Composer's com.daasuu.mp4compose.VideoFormatMimeType (the library is not on Maven Central).
package com.daasuu.mp4compose

enum class VideoFormatMimeType(val format: String) {
    AVC("video/avc"),
}
