/*
 * Declares two void lookups that hand their lists to the given ha4 callback instead of returning
 * them.
 */
package zendesk.support.guide;

import java.util.List;

import pandora.ha4;

import zendesk.support.ArticleItem;
import zendesk.support.HelpItem;
import zendesk.support.SectionItem;

public interface HelpMvp$Model {
    void getArticles(List<Long> categoryIds, List<Long> sectionIds, String[] labelNames, ha4<List<HelpItem>> callback);

    /**
     * Covers a single section and yields ArticleItem entries rather than HelpItem ones.
     */
    void getArticlesForSection(SectionItem sectionItem, String[] labelNames, ha4<List<ArticleItem>> callback);
}
