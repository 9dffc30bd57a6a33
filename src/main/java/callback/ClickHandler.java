package callback;

/**
 * The same click forwarder under the name FgMeBindingImpl uses.
 */
public class ClickHandler extends OnClickCallback {
    public ClickHandler(Listener listener, int sourceId) {
        super(listener, sourceId);
    }

    public interface Listener extends OnClickCallback.Listener {
    }
}
