/*
 * Pairs two ValueCell instances, each created fresh per ChannelPair and final after construction.
 */
package unnamed;

public final class ChannelPair extends BaseHolder {
    public final ValueCell hiddenInputY;
    public final ValueCell enteredValueY;

    public ChannelPair() {
        this.hiddenInputY = new ValueCell();
        this.enteredValueY = new ValueCell();
    }
}
