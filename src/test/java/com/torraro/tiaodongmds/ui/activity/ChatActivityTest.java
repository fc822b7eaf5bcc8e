/*
 * Tests the assistant chat screen by typing a question, clicking send and polling its adapter
 * until the answer row is complete, since the answer arrives from another thread while the main
 * looper runs. One test replaces the backend's chat route with a reply that stops where a
 * requested stop sequence begins, so a stop list holding a literal "nn" rather than a blank line
 * would cut the reply at "Dinner". The last test stops the backend and expects the network error
 * text in the answer row and a toast.
 */
package com.torraro.tiaodongmds.ui.activity;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.torraro.tiaodongmds.StandInTest;
import com.torraro.tiaodongmds.databinding.ActivityChatBinding;
import com.torraro.tiaodongmds.entity.ChatVo;
import com.torraro.tiaodongmds.ui.chat.ChatAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.util.List;

/**
 * The chat with the assistant: the answer streams in from the chat model, made from the question.
 */
public class ChatActivityTest extends StandInTest {

    /** Sends the text and waits (a few seconds at most) for the answer row to end with this. */
    private static List<ChatVo> ask(ActivityChatBinding b, String text, String ending) throws InterruptedException {
        // Polls up to 250 times at 20 ms, about five seconds, running the main looper each time;
        // it waits for three rows, the greeting, the question and the answer.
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
        // Sending with an empty field must add nothing, so only the opening row remains.
        b.groupSendTv.performClick();
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        assertEquals(1, b.recyclerView.getAdapter().getItemCount());

        List<ChatVo> rows = ask(b, "附近有什么好吃的", "。");
        assertEquals("附近有什么好吃的", rows.get(1).content);
        assertEquals("你问的是「附近有什么好吃的」。我是小示，这个问题我记下了，我们一起来看看。", rows.get(2).content);
        assertEquals("", b.groupSendMsgCt.getText().toString());
    }

    @Test
    public void answerEndsAtABlankLineNotAtADoubleN() throws Exception {
        consent();
        // A model that, as Ollama does, ends its answer where a stop sequence of the request begins.
        backend.route("api/chat", false, r -> {
            String answer = "Dinner 就在附近。\n\n还想问什么？";
            // Every stop string of the request cuts the answer at its first match, as a model
            // would end its output there.
            for (JsonElement stop : r.body.getAsJsonObject("options").getAsJsonArray("stop")) {
                int at = answer.indexOf(stop.getAsString());
                answer = at < 0 ? answer : answer.substring(0, at);
            }
            JsonObject message = new JsonObject();
            message.addProperty("role", "assistant");
            message.addProperty("content", answer);
            JsonObject line = new JsonObject();
            line.add("message", message);
            line.addProperty("done", true);
            return (line + "\n").getBytes(StandardCharsets.UTF_8);
        });
        ActivityChatBinding b = binding(Robolectric.buildActivity(ChatActivity.class).setup().get());
        shadowOf(getMainLooper()).idleFor(java.time.Duration.ofMillis(200));
        List<ChatVo> rows = ask(b, "晚饭吃什么", "。");
        assertEquals("Dinner 就在附近。", rows.get(2).content);
    }

    @Test
    public void unreachableModelSaysSo() throws Exception {
        consent();
        ActivityChatBinding b = binding(Robolectric.buildActivity(ChatActivity.class).setup().get());
        // The backend is stopped after the screen is built, so only the question's request fails.
        backend.stop();
        List<ChatVo> rows = ask(b, "你好", "<网络异常，请重试>");
        assertEquals("<网络异常，请重试>", rows.get(2).content);
        // The toast can come after the answer row changes, so it is polled for up to about two
        // seconds.
        for (int i = 0; i < 100 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(20);
            shadowOf(getMainLooper()).idle();
        }
        assertEquals("网络异常", ShadowToast.getTextOfLatestToast());
    }
}
