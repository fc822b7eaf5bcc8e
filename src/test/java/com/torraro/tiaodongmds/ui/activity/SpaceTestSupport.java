package com.torraro.tiaodongmds.ui.activity;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.common.Constant;
import com.torraro.tiaodongmds.entity.EnterVo;
import com.torraro.tiaodongmds.entity.MarkVo;
import com.torraro.tiaodongmds.entity.UserInfo;
import com.torraro.tiaodongmds.server.Accounts;

import org.robolectric.Robolectric;

import java.io.Serializable;

/**
 * What the space and mark screen tests share: users, spaces and marks made on the stand-in, and
 * the extras the screens' callers put.
 */
abstract class SpaceTestSupport extends StandInTest {

    protected final Gson gson = new Gson();

    /** A registered user who is not the one signed in on this device. */
    protected Accounts.User other(String mobile) {
        // The user is created through sign-in and then signed out, so they exist on the backend
        // without a session.
        backend.accounts.signIn(mobile);
        Accounts.User u = backend.accounts.byMobile(mobile);
        backend.accounts.signOut(u);
        return u;
    }

    /** The device's user, signed in, with the user info the main screens load. */
    protected Accounts.User me(String mobile) {
        signIn(mobile);
        // Sets userInfo to a fresh object holding only the mobile.
        Constant.userInfo = new UserInfo();
        Constant.userInfo.mobile = mobile;
        return backend.accounts.byMobile(mobile);
    }

    /** A space of the owner's, who has joined it under the name "主人". */
    protected JsonObject space(Accounts.User owner, String name) {
        JsonObject space = backend.spaces.createSpace(owner, "", name, "简介");
        // The owner joins at once, so a new space counts one member.
        backend.spaces.join(space.get("uuid").getAsString(), owner, "主人");
        return space;
    }

    protected static String uuid(JsonObject record) {
        // Uses "uuid" when the record has it, otherwise "uuid_article".
        return record.get(record.has("uuid") ? "uuid" : "uuid_article").getAsString();
    }

    /** The space as space/enter hands it to this user. */
    protected EnterVo enterVo(JsonObject space, Accounts.User user) {
        return gson.fromJson(backend.spaces.view(space, user), EnterVo.class);
    }

    protected MarkVo markVo(JsonObject mark) {
        return gson.fromJson(backend.spaces.markView(mark), MarkVo.class);
    }

    protected static Intent intent(Class<?> screen, Serializable object, Serializable type) {
        // This is an explicit intent for the screen. A null type still puts a "type_intent" extra,
        // with a null value.
        Intent intent = new Intent(org.robolectric.RuntimeEnvironment.getApplication(), screen);
        intent.putExtra("object_intent", object);
        intent.putExtra("type_intent", type);
        return intent;
    }

    /** Starts the screen with the intent and lets its first calls be answered. */
    protected <T extends Activity> T start(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    protected static String next(Activity activity) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        return next == null ? null : next.getComponent().getClassName();
    }

    /** The row at this position of a list, laid out. */
    protected static View row(RecyclerView list, int position) {
        // The list is laid out 4000 px tall so that more rows exist than in the shop tests. A
        // position that still isn't laid out gives a null view holder, and this throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 720, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }
}
