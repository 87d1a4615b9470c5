/*
 * Holds the state for a drag-driven selection. Other code sets the optional callbacks and the
 * selection layer, the pointer list is sorted lazily, and the id counter and root map are created
 * at construction. tryDispatch maps both ends into root positions and asks the layer's controller
 * to update the selection. fireUpdate and fireCancel forward to whichever callback is set at that
 * moment.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicLong;
import kotlin.jvm.functions.Function0;

public final class DragSelectionController {
    public static final KeyedPool POOL = new KeyedPool(25, new PoolCreateLambda(5), new PoolResetLambda(16));
    public final LazyState lazyRoot;
    public final ArrayList pointers = new ArrayList();
    /**
     * Set after the first sort in sortedPointers. While it is true, that method returns pointers
     * without sorting them again.
     */
    public boolean enabled;
    public SelectionLayerHolder layer = null;
    public SelectionUpdateCallback updateCallback = null;
    public Function0 cancelCallback = null;
    /**
     * Starts at the initialId passed to the constructor.
     */
    public final AtomicLong nextId;
    public AnchorHolder startAnchor;
    public AnchorHolder leftHandle;
    public AnchorHolder rightHandle;
    public final IdMap lock;

    public DragSelectionController(long initialId) {
        IdMap emptyMap = EmptyIdMaps.EMPTY;
        this.lock = new IdMap();
        this.nextId = new AtomicLong(initialId);
        this.lazyRoot = StateFactory.create(EmptyIdMaps.EMPTY);
    }

    public final IdMap getRoot() {
        return (IdMap) this.lazyRoot.getValue();
    }

    /**
     * Returns true and does nothing when no layer is attached. Otherwise both offsets are mapped
     * into root coordinates, prepare runs before updateSelection, and the result of
     * updateSelection is returned.
     */
    public final boolean tryDispatch(LayoutCoordinatesRef nodeCoordinates, long start, long end, SelectionLayoutRef selectionLayout, boolean isStartHandle) {
        SelectionLayerHolder currentLayer = this.layer;
        if (currentLayer != null) {
            SelectionControllerCore selectionController = currentLayer.controller;
            long positionInRoot = selectionController.positionInRoot(nodeCoordinates, start);
            long positionInRoot2 = selectionController.positionInRoot(nodeCoordinates, end);
            selectionController.prepare(isStartHandle);
            return selectionController.updateSelection(positionInRoot, positionInRoot2, false, selectionLayout);
        }
        return true;
    }

    public final void fireCancel() {
        Function0 callback = this.cancelCallback;
        if (callback != null) {
            callback.invoke();
        }
    }

    /**
     * Does nothing when updateCallback is null. Otherwise position is wrapped in a PackedOffset
     * and isStartHandle is boxed before the call.
     */
    public final void fireUpdate(LayoutCoordinatesRef nodeCoordinates, long position, SelectionLayoutRef selectionLayout, boolean isStartHandle) {
        SelectionUpdateCallback callback = this.updateCallback;
        if (callback != null) {
            callback.invoke(Boolean.valueOf(isStartHandle), nodeCoordinates, new PackedOffset(position), selectionLayout);
        }
    }

    public final ArrayList sortedPointers(LayoutCoordinatesRef coordinates) {
        if (!this.enabled) {
            // Sorted once, on first access, relative to the given coordinates.
            CoordinatesComparatorLambda xyPairComparator =
                    new CoordinatesComparatorLambda(13, coordinates);
            ListSorting.sortWith(this.pointers, new ComparatorAdapter(2, xyPairComparator));
            // The enabled field also serves as the sorted flag here, so later calls skip sorting
            // whatever coordinates they pass.
            this.enabled = true;
        }
        return this.pointers;
    }
}
