/*
 * Exercises two widgets under Robolectric without a real screen. The city dialog is given two
 * AgentAreaVo entries after it is shown, and a tap on row 1 must report 绵阳市 through its callback
 * and close the dialog. The sortable photo grid gets a delegate that logs each callback into
 * events. The test then walks the grid through adding, deleting, opening and dragging, calling
 * layout after each data change so the RecyclerView creates holders for the new positions.
 */
package com.torraro.tiaodongmds.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.torraro.tiaodongmds.R;
import com.torraro.tiaodongmds.entity.AgentAreaVo;
import com.torraro.tiaodongmds.ui.dialog.SelectCityDialog;
import com.torraro.tiaodongmds.view.photopicker.widget.BGASortableNinePhotoLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The city picker hands back the tapped city; the photo grid offers an add cell below its
 * maximum and reports taps on a photo's delete badge.
 */
@RunWith(RobolectricTestRunner.class)
public class PickersAndPhotoGridTest {

    /**
     * Measure and layout give a RecyclerView its child views, without which
     * findViewHolderForAdapterPosition returns null. The pass is 720 px exactly in width and at
     * most 1280 px in height.
     */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1280, View.MeasureSpec.AT_MOST));
        v.layout(0, 0, 720, v.getMeasuredHeight());
    }

    @Test
    public void cityPickerReturnsTheTappedCity() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        final List<String> picked = new ArrayList<>();
        SelectCityDialog dialog = new SelectCityDialog(activity, city -> picked.add(city.area_name));
        dialog.show();
        List<AgentAreaVo> cities = new ArrayList<>();
        for (String name : new String[]{"成都市", "绵阳市"}) {
            AgentAreaVo vo = new AgentAreaVo();
            vo.area_name = name;
            cities.add(vo);
        }
        // Entries are supplied after show(), and the list is laid out only then, so row 1 has a
        // holder to click.
        dialog.setContextStr(cities);
        RecyclerView list = dialog.findViewById(R.id.life_lrv);
        layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList("绵阳市"), picked);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void photoGridAddsUpToItsMaximumAndReportsDeletes() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        BGASortableNinePhotoLayout grid = new BGASortableNinePhotoLayout(activity);
        activity.setContentView(grid);
        final List<String> events = new ArrayList<>();
        grid.setDelegate(new BGASortableNinePhotoLayout.Delegate() {
            @Override
            public void onClickAddNinePhotoItem(BGASortableNinePhotoLayout l, View v, int position, ArrayList<String> models) {
                events.add("add@" + position);
            }

            @Override
            public void onClickDeleteNinePhotoItem(BGASortableNinePhotoLayout l, View v, int position, String model, ArrayList<String> models) {
                events.add("delete " + model);
                // The delegate removes the item itself. The later checks rely on this to see
                // /a.jpg gone.
                l.removeItem(position);
            }

            @Override
            public void onClickNinePhotoItem(BGASortableNinePhotoLayout l, View v, int position, String model, ArrayList<String> models) {
                events.add("open " + model);
            }

            @Override
            public void onNinePhotoItemExchanged(BGASortableNinePhotoLayout l, int from, int to, ArrayList<String> models) {
                events.add("move " + from + ">" + to);
            }
        });
        // With a maximum of 3 and two photos, the adapter shows both photos plus one add cell at
        // position 2.
        grid.setMaxItemCount(3);
        grid.setData(new ArrayList<>(Arrays.asList("/a.jpg", "/b.jpg")));
        layout(grid);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Tapping the add cell reports its position, which logs add@2.
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();

        // A third photo reaches the maximum, so the add cell drops out and the count stays 3.
        grid.addMoreData(new ArrayList<>(Arrays.asList("/c.jpg")));
        layout(grid);
        assertEquals(3, grid.getAdapter().getItemCount());
        // Deleting /a.jpg at position 0 leaves /b.jpg and /c.jpg. The grid is below its maximum
        // again, so the add cell returns and the count is 3 once more.
        grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_item_sortable_delete).performClick();
        layout(grid);
        assertEquals(Arrays.asList("/b.jpg", "/c.jpg"), grid.getData());
        assertEquals(3, grid.getAdapter().getItemCount());
        // Position 1 now holds /c.jpg, so this tap logs open /c.jpg.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(Arrays.asList("add@2", "delete /a.jpg", "open /c.jpg"), events);

        // A long-press drag of the first photo onto the second swaps them.
        View first = grid.findViewHolderForAdapterPosition(0).itemView;
        View second = grid.findViewHolderForAdapterPosition(1).itemView;
        ItemTouchHelper helper = null;
        // ItemTouchHelper adds itself as an item decoration when it is attached, so the grid's
        // helper is found here. If the grid had none, helper stays null and startDrag below fails.
        for (int i = 0; i < grid.getItemDecorationCount(); i++) {
            if (grid.getItemDecorationAt(i) instanceof ItemTouchHelper) {
                helper = (ItemTouchHelper) grid.getItemDecorationAt(i);
            }
        }
        float x = first.getLeft() + first.getWidth() / 2f;
        float y = first.getTop() + first.getHeight() / 2f;
        float x2 = second.getRight();
        // The DOWN event gives the helper its starting touch point, which it uses to offset the
        // dragged view.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
        helper.startDrag(grid.findViewHolderForAdapterPosition(0));
        for (int step = 1; step <= 10; step++) {
            // Ten moves, each a tenth of the way from the first cell's centre to the second cell's
            // right edge, sent 20 ms apart. Idling the main looper runs the work the helper posts,
            // and layout places the items after each step.
            grid.dispatchTouchEvent(MotionEvent.obtain(0, step * 20, MotionEvent.ACTION_MOVE, x + (x2 - x) * step / 10, y, 0));
            shadowOf(Looper.getMainLooper()).idle();
            layout(grid);
        }
        // UP ends the drag. The swap is expected to have been reported as move 0>1, with the data
        // reordered to /c.jpg, /b.jpg.
        grid.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_UP, x2, y, 0));
        assertEquals("move 0>1", events.get(events.size() - 1));
        assertEquals(Arrays.asList("/c.jpg", "/b.jpg"), grid.getData());
    }
}
