/* Stand-in for AgentWeb (com.just.agentweb): the web page host a JsBridge belongs to (only its type is used). */
package com.just.agentweb;

public class AgentWeb {
}
