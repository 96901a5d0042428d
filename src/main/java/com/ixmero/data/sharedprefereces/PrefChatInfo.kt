package com.ixmero.data.sharedprefereces

import com.chibatching.kotpref.KotprefModel

/** Chat preferences; the app provides it through DataModule. */
object PrefChatInfo : KotprefModel()
