/*
 * Builds the fixed catalogue of tracks the app lists, all by the same artist, each paired with a
 * cover image picked at random from a set of drawable resources. A new list, with fresh random
 * picks, is created on every call, so two calls can give the same track different images.
 */
package uz.music.nigina

import kotlin.random.Random

/**
 * Returns a read-only list in a fixed track order; each path is a bare .mp3 file name and each
 * time is duration text in mm:ss form, e.g. "09:16" for nine minutes sixteen seconds.
 */
fun audios():List<Audio>{
    // Candidate cover images; each track's img is an element of this list chosen by its own
    // Random.nextInt(9) call, so covers can repeat within one list.
    val list = listOf(R.drawable.img1,R.drawable.img2,R.drawable.img3,R.drawable.img4,R.drawable.img5,R.drawable.img6,R.drawable.img7,R.drawable.img8,R.drawable.img9,R.drawable.img10)
    // Positions in this list are the positions MyAdapter binds, so "Shodu shod" is row 0 and the
    // entries follow in the order written.
    return listOf<Audio>(
        Audio("Shodu shod","shodu_shod.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"09:16"),
        Audio("Shirinchon","shirinchon.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"07:48"),
        Audio("Ranjidai","ranchidai.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"05:49"),
        Audio("Xudo hofiz","hudo_hofiz.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"05:28"),
        Audio("Kabutar","mavrigi.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"05:05"),
        Audio("Yori musofir","yori_musofir.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"05:05"),
        Audio("Charhi falak","charhi_falak.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:39"),
        Audio("Yaktost Tojikiston","jaktost_tochikiston.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:35"),
        Audio("Yorat manam","yorat_manam.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:30"),
        Audio("Dilnavoz","dilnavoz.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:28"),
        Audio("Bubahsh modar","bubahsh_modar.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:27"),
        Audio("Mohi purnuram","mohi_purnuram.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:24"),
        Audio("Pudina","pudina.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:20"),
        Audio("Modar faqat tui","modar_fakat_tui.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:20"),
        Audio("Otash","otash.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:19"),
        Audio("Hoy","hoy.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:17"),
        Audio("/muhabbati tu","muhabbati_tu.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:12"),
        Audio("Otashe dar dil ast","otashe_dar_dil_ast.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:13"),
        Audio("Dilamro khun namudi","dilamro_khun_namudi.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:13"),
        Audio("Otashast","otashast.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:10"),
        Audio("Intizoram","intizoram.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:08"),
        Audio("Oshiqi mushkil ast","oshiki_mushkil_ast.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:05"),
        Audio("Modar","modar.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:01"),
        Audio("Oshiqatam","oshiqatam.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"04:02"),
        Audio("Man yori tuam","man_yori_tuam.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"03:54"),
        Audio("Gul","gul.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"03:54"),
        Audio("Gar dust medori maro","gar_dust_medori_maro.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"03:50"),
        Audio("Azizi man biyo","azizi_man_biyo.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"03:47"),
        Audio("Popurri","popurri.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"03:47"),
        Audio("Kosh","kosh.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"03:44"),
        Audio("Shastu chor","shastu_chor.mp3","Nigina Amonqulova",list[Random.nextInt(9)],"03:40"))
}
