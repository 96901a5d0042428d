/*
 * Stores a placeholder message and, if an asset is given, updates that asset too. A Unit result
 * means an asset was saved, and null means none was.
 */
package com.ixmero.chat.screen.chat.mvp

import com.ixmero.data.entity.cdn.Asset
import com.ixmero.data.entity.chat.message.MessageForChat

suspend fun ChatPresenter.savePlaceHolderMessage(chat: MessageForChat, asset: Asset?): Unit? {
        messageForChatProvider.insertMessage(chat)
        if (asset == null) {
            return null
        }
        assetProvider.updateAsset(asset)
        return Unit
    }
