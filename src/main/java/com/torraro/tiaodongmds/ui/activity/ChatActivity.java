/*
 * Runs a chat screen that sends the user's text to a chat endpoint and streams the reply into a
 * RecyclerView. A send click appends the user row and a "-1" placeholder row, then starts
 * chatWithGPT on a worker thread. That method posts the system prompt plus the last two rows,
 * reads the response one JSON line at a time, and passes each content chunk to
 * appendContentToChatVo. appendContentToChatVo moves back to the main thread, extends the row with
 * the matching id and schedules updateRunnable. The list is read by the request builder and
 * changed by the append methods, so row ids, the "-1" marker and the sender tags tie these steps
 * together.
 */
package com.torraro.tiaodongmds.ui.activity;

import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.torraro.tiaodongmds.databinding.ActivityChatBinding;
import com.torraro.tiaodongmds.entity.ChatVo;
import com.torraro.tiaodongmds.entity.deepseek.DeepseekChatConfig;
import com.torraro.tiaodongmds.entity.deepseek.Message;
import com.torraro.tiaodongmds.ui.BaseActivity;
import com.torraro.tiaodongmds.ui.BaseActivityViewModel;
import com.torraro.tiaodongmds.ui.chat.ChatAdapter;
import com.torraro.tiaodongmds.utils.ExecutorManager;
import com.torraro.tiaodongmds.utils.ToastUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Chat screen that streams assistant replies line by line from a chat endpoint into a list shown
 * through ChatAdapter. The list is changed on the main thread, where it is also handed to the
 * adapter.
 */
public class ChatActivity extends BaseActivity<ActivityChatBinding, BaseActivityViewModel> {
    /**
     * Kept so the next chatWithGPT can cancel a stream that is still running before it starts a
     * new one.
     */
    private Call currentCall; // 用于跟踪当前请求
    /**
     * Rows in display order, and the source of the request history; the same instance is handed to
     * the adapter on every refresh.
     */
    private List<ChatVo> list = new ArrayList<>();
    private ChatAdapter adapter = new ChatAdapter();
    private Handler handler = new Handler(Looper.getMainLooper()); // 创建主线程 Handler
    /**
     * Refresh step run on the main thread after rows change. It resubmits the list, redraws the
     * last row (the one a stream keeps growing) and scrolls to it; with three rows, position is 2.
     */
    private Runnable updateRunnable = new Runnable() {
        @Override
        public void run() {
            // 在这里调用 submitList，确保在主线程执行
            Log.e("TAG","更新UI = "+ list.toString());
            adapter.submitList(list);
            int position = list.size() -1;
            adapter.notifyItemChanged(position);
            //需要滚到最后
            LinearLayoutManager layoutManager = (LinearLayoutManager) viewBinding.recyclerView.getLayoutManager();
            layoutManager.scrollToPositionWithOffset(position, Integer.MIN_VALUE);
        }
    };
    @Override
    protected boolean isUseFullScreenMode() {
        return true;
    }

    @Override
    protected void initViews(Bundle savedInstanceState) {
        super.initViews(savedInstanceState);
        // A send creates two rows with separate random ids: the user's message, then the assistant
        // placeholder that the streamed chunks fill in.
        viewBinding.groupSendTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = viewBinding.groupSendMsgCt.getText().toString();
                // Empty input sends nothing and leaves the field as it is.
                if(!TextUtils.isEmpty(content)){
                    DeepseekChatConfig chatConfig = new DeepseekChatConfig();
                    List<Message> data = new ArrayList<>();
                    Message dataItem = new Message();
                    dataItem.content = content;
                    data.add(dataItem);
                    chatConfig.messages = data;
                    // The user row must be added before setChatMessageContext, so that it is among
                    // the last rows convertListToJSONArray reads.
                    appendContentToChatMineVo(list,UUID.randomUUID().toString(),content);
                    setChatMessageContext(UUID.randomUUID().toString());
                    viewBinding.groupSendMsgCt.setText("");
                }
            }
        });

        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        // Fills the list from the bottom, so a short conversation sits just above the input.
        layoutManager.setStackFromEnd(true);
        viewBinding.recyclerView.setLayoutManager(layoutManager);
        viewBinding.recyclerView.setAdapter(adapter);
        // With no item animator, the many notifyItemChanged calls during a stream run no change
        // animation.
        viewBinding.recyclerView.setItemAnimator(null);
        // The greeting is tagged "defult", so convertListToJSONArray never sends it.
        appendContentToChatVodefult(list,UUID.randomUUID().toString(),"嗨，我是你的新朋友小示！初次见面很开心。我呢，可以回答你的各种问题，给你工作学习上提供帮助，还能随时陪你聊天。嗯，你想问点什么呢？");
    }

    private void initKeyboardListener() {
        //注册软件盘监听
        View decorView = getWindow().getDecorView();
        final View contentView = findViewById(android.R.id.content);
        decorView.getViewTreeObserver().addOnGlobalLayoutListener(getGlobalLayoutListener(decorView, contentView));
    }

    /**
     * Treats a visible frame much shorter than the screen as an open keyboard and pads the content
     * by the hidden height. For example, with a screen height of 2000 and a visible height of
     * 1200, diff is 800, which is above 500 (a quarter of the screen), so the bottom padding
     * becomes 800. With a visible height of 1900, diff is 100, and any padding is reset to 0.
     */
    private ViewTreeObserver.OnGlobalLayoutListener getGlobalLayoutListener(final View decorView, final View contentView) {
        return new ViewTreeObserver.OnGlobalLayoutListener() {
            public void onGlobalLayout() {
                Rect r = new Rect();
                decorView.getWindowVisibleDisplayFrame(r);

                int height = decorView.getContext().getResources().getDisplayMetrics().heightPixels;
                int diff = height - r.height();
                if (diff > 0) {
                    if (Math.abs(diff) > height / 4) {
                        contentView.setPadding(0, 0, 0, diff);
                    } else {
                        if (contentView.getPaddingBottom() != 0) {
                            contentView.setPadding(0, 0, 0, 0);
                        }
                    }
                } else if (contentView.getPaddingBottom() != 0) {
                    contentView.setPadding(0, 0, 0, 0);
                }
            }
        };
    }

    /**
     * Appends a streamed chunk to the row with this messageId, or creates a new assistant row. A
     * placeholder content of "-1" is replaced instead of extended, so the first chunk overwrites
     * the loading marker. Calls from the worker thread are moved to the main thread, and the
     * refresh is posted with no delay.
     */
    public void appendContentToChatVo(List<ChatVo> list, String messageId, String newContent) {
        // Chunks arrive on the worker thread; re-posting the same call makes every list change and
        // refresh happen on the main thread, in arrival order.
        if (Looper.myLooper() != Looper.getMainLooper()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    appendContentToChatVo(list, messageId, newContent);
                }
            });
            return;
        }
        boolean found = false;

        // 查找是否有相同 messageId 的元素
        for (ChatVo r : list) {
            if (r.messageId.equals(messageId)) {
                if(r.content.equals("-1")){
                    r.content = newContent;
                }else {
                    r.content += newContent;
                }
                found = true;
                break;
            }
        }

        // 如果没有找到相同 messageId 的元素，则创建一个新的对象并添加到列表
        if (!found) {
            ChatVo newResponse = new ChatVo();
            newResponse.messageId = messageId;
            newResponse.content = newContent;
            newResponse.uuid_user_from = "assistant";
            newResponse.uuid_user_to = "user";
            newResponse.dt_created = "" + System.currentTimeMillis();
            list.add(newResponse);
        }
        // Removing the pending refresh before posting it again merges chunks that land before the
        // main thread runs it into one refresh.
        handler.removeCallbacks(updateRunnable);
        handler.postDelayed(updateRunnable, 0);

    }

    public void appendContentToChatVodefult(List<ChatVo> list, String messageId, String newContent) {
        ChatVo newResponse = new ChatVo();
        newResponse.messageId = messageId;
        newResponse.content = newContent;
        newResponse.uuid_user_from = "defult";
        newResponse.uuid_user_to = "user";
        newResponse.dt_created = "" + System.currentTimeMillis();
        list.add(newResponse);
        handler.removeCallbacks(updateRunnable);
        handler.postDelayed(updateRunnable, 100); // 延迟 100ms 后调用

    }

    /**
     * Same match-or-append logic as appendContentToChatVo, but with no "-1" handling and no thread
     * hop, so it must be called on the main thread. The send click passes a fresh UUID, so it
     * always appends a new "user" row.
     */
    public void appendContentToChatMineVo(List<ChatVo> list, String messageId, String newContent) {
        boolean found = false;

        // 查找是否有相同 messageId 的元素
        for (ChatVo r : list) {
            if (r.messageId.equals(messageId)) {
                r.content += newContent;
                found = true;
                break;
            }
        }

        // 如果没有找到相同 messageId 的元素，则创建一个新的对象并添加到列表
        if (!found) {
            ChatVo newResponse = new ChatVo();
            newResponse.messageId = messageId;
            newResponse.content = newContent;
            newResponse.uuid_user_from = "user";
            newResponse.uuid_user_to = "assistant";
            newResponse.dt_created = "" + System.currentTimeMillis();
            list.add(newResponse);
        }
        handler.removeCallbacks(updateRunnable);
        handler.postDelayed(updateRunnable, 100); // 延迟 100ms 后调用
    }
    /**
     * The placeholder and the request share one uuid, so streamed chunks overwrite the "-1" row.
     * The placeholder is tagged "defult", and the filled reply keeps that tag.
     */
    private void setChatMessageContext(String uuid) {
        appendContentToChatVodefult(list,uuid,"-1");

        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                // Request failures are caught inside chatWithGPT; these catches cover exceptions
                // that escape before the call, such as a JSONException while building the body.
                try {
                    chatWithGPT(uuid);
                } catch (IOException e) {
                    ToastUtils.showToast("请求超时");
                } catch (JSONException e) {
                    ToastUtils.showToast("数据异常");
                }
            }
        });
    }
    /**
     * Shows the toast from runOnUiThread, so callers on any thread can use it.
     */
    private void setToasShowChatMessageContext(String contextMsg) {
        ExecutorManager.run(new Runnable() {
            @Override
            public void run() {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtils.showToast(contextMsg);
                    }
                });
            }
        });
    }

    private void chatWithGPT(String messageid) throws IOException, JSONException {
        // 如果有当前请求，先取消它
        if (currentCall != null && !currentCall.isCanceled()) {
            currentCall.cancel();
            Log.e("TAG", "Cancelled the previous request before sending a new one.");
        }
        // A new client with 30-second connect, write and read timeouts is built for every request.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS) // 设置超时为 30 秒
                .writeTimeout(30, TimeUnit.SECONDS)   // 设置写入超时为 30 秒
                .readTimeout(30, TimeUnit.SECONDS)    // 设置读取超时为 30 秒
                .build();
        MediaType JSON = MediaType.parse("application/json");
        JSONObject data = new JSONObject();
        data.put("messages",convertListToJSONArray(list));

        // Sampling settings sent with each request; the "\n\n" stop sequence ends generation at
        // the first blank line, and num_predict limits the reply length.
        JSONObject options = new JSONObject()
                .put("temperature", 0.1)
                .put("top_p", 0.9)
                .put("top_k", 40)
                .put("seed", 42)
                .put("num_ctx", 4096)
                .put("num_predict", 600)
                .put("stop", new JSONArray().put("\n\n"));
        data.put("options", options);
        // Streaming makes the server answer with one JSON object per line, which the loop below
        // reads as it arrives.
        data.put("stream", true);
        data.put("keep_alive", "3m");
        data.put("model", "qwen2.5:7b");
        Log.e("TAG", "data => " + data.toString());

        RequestBody body = RequestBody.create(JSON, data.toString());

        Request request = new Request.Builder()
                .url(com.torraro.tiaodongmds.network.NetworkRequest.resolve("https://chat.example/api/chat"))
                .post(body)
                .addHeader("Content-Type", "application/json")
                .build();

        // 保存当前请求
        currentCall = client.newCall(request);

        try {
            // A blocking call that runs on the ExecutorManager thread started by
            // setChatMessageContext.
            Response response = currentCall.execute();
            if (response.isSuccessful()) {
                // 读取流式响应内容
                String line;
                BufferedSource source = response.body().source();
                // Each line is parsed on its own, and its message.content chunk is appended to the
                // row for messageid until the stream ends.
                while ((line = source.readUtf8Line()) != null) {
                    // 解析流式 JSON 数据
                    com.alibaba.fastjson.JSONObject jsonResponse = com.alibaba.fastjson.JSONObject.parseObject(line);

                    com.alibaba.fastjson.JSONObject messageObject = jsonResponse.getJSONObject("message");

                    // 提取 content
                    String content = messageObject.getString("content");
                    Log.e("TAG", "content: " + content);
                    appendContentToChatVo(list,messageid,content);
                }
            } else {
                Log.e("TAG", "Request failed: " + response.code());
                setToasShowChatMessageContext("网络异常");
                // If nothing has been streamed yet, this replaces the "-1" placeholder; otherwise
                // it is appended after the partial reply.
                appendContentToChatVo(list,messageid,"<网络异常，请重试>");
            }
        } catch (Exception e) {
            setToasShowChatMessageContext("网络异常");
            appendContentToChatVo(list,messageid,"<网络异常，请重试>");
            Log.e("TAG", "Error during request: " + e.getMessage());
        }
    }
    /**
     * Sent as the first, "system" message of every request; if it is null or empty, no system
     * message is added.
     */
    String system_prompt = "简介: 你是[示例应用]的智能助手，由[示例网络信息科技有限公司]自主研发。你的主要职责是帮助用户解决问题。";

    /**
     * Builds the request messages: the system prompt, then the last two rows, each with
     * uuid_user_from as its role and with "defult" rows skipped. After one send, the list is
     * [greeting, user "hi", placeholder]: start is 1, "hi" goes in as role "user", and the
     * placeholder is skipped. After a second send, the last two rows are the new user row and its
     * placeholder, so earlier turns are not sent.
     */
    public JSONArray convertListToJSONArray(List<ChatVo> list) throws JSONException {
        JSONArray result = new JSONArray();
        // 添加系统提示消息
        if (system_prompt != null && !system_prompt.isEmpty()) {
            JSONObject systemMessage = new JSONObject();
            systemMessage.put("role", "system");
            systemMessage.put("content", system_prompt);
            result.put(systemMessage);
        }

        // 添加会话列表消息
        try {
            int listSize = list.size();
            int start = Math.max(listSize - 2, 0); // 确保索引不小于 0
            for (int i = start; i < listSize; i++) {
                ChatVo data = list.get(i);
                if(!data.uuid_user_from.equals("defult")){
                    JSONObject item = new JSONObject();
                    item.put("role", data.uuid_user_from);
                    item.put("content", data.content);
                    result.put(item);
                }
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }


}
