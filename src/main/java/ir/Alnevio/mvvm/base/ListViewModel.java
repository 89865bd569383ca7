/*
 * Page-based loading: loadMore requests the next page only while more is allowed, and refresh
 * restarts at page zero and re-enables loading; subclasses fetch each page in getData.
 */
package ir.Alnevio.mvvm.base;

abstract public class ListViewModel {
    public int page = 0;
    private boolean canLoadMore = true;

    public void loadMore(){
        if (canLoadMore) {
            page = page + 1;
            getData(page);
        }
    }

    public void refresh(){
        page = 0;
        canLoadMore = true;
        getData(page);
    }

    abstract public void getData(int page);

    public void setCanLoadMore(boolean canLoadMore) {this.canLoadMore=canLoadMore;}
}
