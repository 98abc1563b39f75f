/*
 * Callback through which ArticleAdapter reports the tapped article.
 */
package uz.avitsenna.yuzniparvarishlash;

public interface OnItemClickListener {
    void OnItemClickLister(Articles articles);
}
