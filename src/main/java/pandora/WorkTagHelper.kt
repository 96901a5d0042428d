/*
 * Writes one WorkTag row per tag, linking it to the given work id; insertAllTags is an alias, and
 * an empty set inserts nothing.
 */
package pandora

import androidx.work.impl.model.WorkTag
import androidx.work.impl.model.WorkTagDao

/**
 * Helper для работы с WorkTag operations
 */
object WorkTagHelper {

    @JvmStatic
    fun insertTags(workTagDao: WorkTagDao, id: String, tags: Set<String>) {
        for (tag in tags) {
            workTagDao.insert(WorkTag(tag, id))
        }
    }

    @JvmStatic
    fun insertAllTags(workTagDao: WorkTagDao, id: String, tags: Set<String>) {
        insertTags(workTagDao, id, tags)
    }
}
