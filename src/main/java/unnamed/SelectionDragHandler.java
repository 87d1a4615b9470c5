/*
 * Drives one selection handle, start or end by isStartHandle, for the g76 manager. onStart records
 * the handle's location in anchorPosition and zeroes dragPosition; onDrag accumulates deltas and
 * offers anchor plus drag to manager.s, rebasing when s accepts. updateSelection publishes
 * position and handle kind through n0 and m0, while onStop, onReset and onCancel call p(true) and
 * clear both. onDrag builds on whatever anchorPosition holds, so it depends on onStart running
 * first.
 */
package unnamed;

public final class SelectionDragHandler implements n17 {
    public final boolean isStartHandle;

    public final g76 manager;

    /**
     * Handle location where the current drag segment began; dragPosition holds the deltas gathered
     * since then.
     */
    public long anchorPosition;
    public long dragPosition;

    public SelectionDragHandler(boolean isStartHandle, g76 manager) {
        this.isStartHandle = isStartHandle;
        this.manager = manager;
        // unspecified offset
        this.anchorPosition = 9205357640488583168L;
        this.dragPosition = (long) 0;
    }

    @Override
    public final void onStart(long dragBeginPosition, e66 selectionAdjustment) {
        g76 d = this.manager;

        // With no h() value, onStart leaves both positions as they were.
        if (d.h() != null) {
            d66 selection = d.i();

            boolean startHandle = this.isStartHandle;
            // The start handle reads selection.a and the end handle selection.b; its c field is
            // the key looked up in the X.c registry, and a missing entry or missing coordinates
            // returns without touching the positions.
            c66 anchor = startHandle ? selection.a : selection.b;

            Object o = d.X.c.e(anchor.c);
            if (o == null) {
                wd3.d("SelectionRegistrar should contain the current selection's selectableIds");
                vq0.n();
                return;
            }

            ri4 selectable = (ri4) o;
            np3 coordinates = selectable.c();
            if (coordinates == null) {
                wd3.d("Current selectable should have layout coordinates.");
                vq0.n();
                return;
            }

            long handleLocation = selectable.a(selection, startHandle);

            // only a specified handle location starts the drag
            if ((0x7fffffff7fffffffL & handleLocation) != 9205357640488583168L) {
                // The adjusted location is passed with the selectable's coordinates to m().N, and
                // that result becomes the new anchor.
                long currentHandleLocation = a76.a(handleLocation);
                this.anchorPosition = d.m().N(coordinates, currentHandleLocation);
                dragPosition = 0L;
                return;
            }
        }
    }


    @Override
    public final void onStop() {
        g76 y = manager;
        y.p(true);
        y.m0.setValue(null);
        y.n0.setValue(null);
    }

    @Override
    public final void onReset() {
        g76 y = manager;
        y.p(true);
        y.m0.setValue(null);
        y.n0.setValue(null);
    }

    @Override
    public final void updateSelection() {
        boolean isStartHandle = this.isStartHandle;
        g76 selectionManager = manager;

        // Nothing is published unless this side's stored qt4 (k0 for start, l0 for end) is
        // non-null.
        if ((isStartHandle ? (qt4) selectionManager.k0.getValue() : (qt4) selectionManager.l0.getValue()) == null) {
            return;
        }


        d66 selection = selectionManager.i();
        if (selection == null) {
            return;
        }


        ri4 ri4 = selectionManager.f(isStartHandle ? selection.a : selection.b);

        if (ri4 == null) {
            return;
        }


        np3 handleCoordinates = ri4.c();
        if (handleCoordinates == null) {
            return;
        }

        long localHandleLocation = ri4.a(selection, isStartHandle);

        // Same constant test as onStart: a location equal to it stops the update here.
        if (!((localHandleLocation & 0x7fffffff7fffffffL) != 9205357640488583168L)) {

            return;
        }

        long rawHandleLocation = a76.a(localHandleLocation);

        long handlePosition = selectionManager.m().N(handleCoordinates, rawHandleLocation);

        selectionManager.n0.setValue(new qt4(handlePosition));

        k03 handle = isStartHandle ? k03.SelectionStart : k03.SelectionEnd;

        selectionManager.m0.setValue(handle);

        // Positions go into n0 and m0 before p(false), whereas the teardown methods call p(true)
        // first and then clear them.
        selectionManager.p(false);
    }

    @Override
    public final void onDrag(long delta) {
        g76 g76 = manager;
        if (g76.h() == null) {
            return;
        }

        long previousDrag = dragPosition;
        // Deltas keep folding into dragPosition through qt4.g across calls for as long as s
        // declines them.
        long totalDrag = qt4.g(previousDrag, delta);
        dragPosition = totalDrag;


        long previousAnchor =
                anchorPosition;

        long newPosition = qt4.g(previousAnchor, totalDrag);


        boolean added =
                g76.s(newPosition, anchorPosition, isStartHandle, yb3.I0);

        // On acceptance the candidate becomes the anchor and the accumulated drag restarts at
        // zero, so later deltas count from there.
        if (added) {
            anchorPosition = newPosition;
            dragPosition = 0;
        }
    }

    @Override
    public final void onCancel() {
        g76 g76 = manager;
        g76.p(true);
        g76.m0.setValue(null);
        g76.n0.setValue(null);
    }
}
