// The kind of extra data a dialog Selection carries (Selection's second type argument).
package com.fenvolia.taskerm.util;

public interface Payload {
}
