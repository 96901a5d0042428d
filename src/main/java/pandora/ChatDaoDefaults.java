/*
 * Fills the default argument for ChatDao.getAllUnreadFlow from a bit mask and returns the Flow
 * that the DAO gives back. A non-null marker throws.
 */
package pandora;

import com.ixmero.db.chat.ChatDao;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.flow.Flow;

public abstract class ChatDaoDefaults { public static Flow getAllUnreadFlow$default(ChatDao chatDao, List list, int i, Object marker) {
        if (marker != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getAllUnreadFlow");
        }
        // With i = 1 the caller's list is replaced by chat and announcements. With i = 0 the
        // caller's list is kept.
        if ((i & 1) != 0) {
            list = CollectionsKt.listOf(new String[]{"chat", "announcements"});
        }
        return chatDao.getAllUnreadFlow(list);
    }
}
