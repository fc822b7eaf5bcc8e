/*
 * Chat request settings with defaults set inline, including streaming on and a 1024 token cap.
 * messages is null until assigned. response_format serializes as a nested object with a single
 * type field. Under AnnotateNaming, each field name is its key exactly as written.
 */
package com.torraro.tiaodongmds.entity.deepseek;

import java.util.List;

public class DeepseekChatConfig {
    public String model = "deepseek-chat";
    public List<Message> messages;
    public int frequency_penalty = 0;
    public int max_tokens = 1024;
    public int presence_penalty = 0;
    public TextResponseFormat response_format = new TextResponseFormat();
    public String stop = null;
    public boolean stream = true;
    public String stream_options = null;
    public double temperature = 1;
    public double top_p = 1;
    public String tools = null;
    public String tool_choice = "none";
    public boolean logprobs = false;
    public String top_logprobs = null;

    public static class TextResponseFormat{
        public String type = "text";
    }
}
