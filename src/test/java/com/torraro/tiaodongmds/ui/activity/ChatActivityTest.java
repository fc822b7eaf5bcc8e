package com.torraro.tiaodongmds.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.databinding.ActivityChatBinding;
import com.torraro.tiaodongmds.entity.ChatVo;
import com.torraro.tiaodongmds.ui.chat.ChatAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * The chat with the assistant: the answer streams in from the chat model, made from the question.
 */
public class ChatActivityTest extends StandInTest {

    /** Sends the text and waits (a few seconds at most) for the answer row to end with this. */
    private static List<ChatVo> ask(ActivityChatBinding b, String text, String ending) throws InterruptedException {
        b.groupSendMsgCt.setText(text);
        b.groupSendTv.performClick();
        List<ChatVo> rows = ((ChatAdapter) b.recyclerView.getAdapter()).getCurrentList();
        for (int i = 0; i < 250; i++) {
            shadowOf(getMainLooper()).idle();
            if (rows.size() == 3 && rows.get(2).content.endsWith(ending)) {
                break;
            }
            Thread.sleep(20);
        }
        return ((ChatAdapter) b.recyclerView.getAdapter()).getCurrentList();
    }

    @Test
    public void answerStreamsInFromTheQuestion() throws Exception {
        consent();
        ActivityChatBinding b = binding(Robolectric.buildActivity(ChatActivity.class).setup().get());
        b.groupSendTv.performClick();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());

        List<ChatVo> rows = ask(b, "附近有什么好吃的", "。");
        assertEquals("附近有什么好吃的", rows.get(1).content);
        assertEquals("你问的是「附近有什么好吃的」。我是小示，这个问题我记下了，我们一起来看看。", rows.get(2).content);
        assertEquals("", b.groupSendMsgCt.getText().toString());
    }

    @Test
    public void unreachableModelSaysSo() throws Exception {
        consent();
        ActivityChatBinding b = binding(Robolectric.buildActivity(ChatActivity.class).setup().get());
        backend.stop();
        List<ChatVo> rows = ask(b, "你好", "<网络异常，请重试>");
        assertEquals("<网络异常，请重试>", rows.get(2).content);
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
