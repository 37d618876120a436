/*
 * Supplies the fixed list of selectable languages, each built from a string resource, three code
 * strings and a drawable resource.
 */
package com.mitenor.casttv.common

import com.mitenor.casttv.R
import com.mitenor.casttv.model.RTLanguageModel

object Language {

    /**
     * Entries keep the listed order, so language_11 comes before language_10 and any pick by index
     * sees this order; two entries pass an empty string as their fourth argument.
     */
    val listLanguage : Array<RTLanguageModel> = arrayOf(
            RTLanguageModel(R.string.language_0, "en", "en_us", "en_us", R.drawable.us),
            RTLanguageModel(R.string.language_1,"pt","pt_pt", "pt_PT", R.drawable.pt),
            RTLanguageModel(R.string.language_2,"vi","vi","vi_VN", R.drawable.vn),
            RTLanguageModel(R.string.language_3,"ru","ru","ru_RU", R.drawable.ru),
            RTLanguageModel(R.string.language_4,"hi","hi","", R.drawable.hi),
            RTLanguageModel(R.string.language_5,"ja","ja","ja_JP", R.drawable.jp),
            RTLanguageModel(R.string.language_6,"ko","ko","ko_KR", R.drawable.kr),
            RTLanguageModel(R.string.language_7,"tr","tr","tr_TR", R.drawable.tr),
            RTLanguageModel(R.string.language_8,"fr","fr_fr", "fr_FR", R.drawable.fr),
            RTLanguageModel(R.string.language_9,"es","es_es", "es_ES", R.drawable.es),
            RTLanguageModel(R.string.language_11,"in","id","", R.drawable.id),
            RTLanguageModel(R.string.language_10,"ar","ar_sa","ar_SA", R.drawable.sa)
    )
}
