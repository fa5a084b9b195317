/*
 * Carries one track's title, file name, artist, image resource id and a reassignable duration
 * text.
 */
package uz.music.nigina

data class Audio(val title:String="", val path:String="", val artist:String="", val img: Int=0, var time:String="")
