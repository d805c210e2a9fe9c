/*
 * Converts between a LinkedList of longs and comma-separated text bytes. Here deserialize joins a
 * list into bytes and serialize parses bytes back into a list.
 */
package com.WelreNex.mopub.sdk;

import java.util.LinkedList;

public final class LongListSerializer implements Serializer {
    @Override
    public Object deserialize(Object object) {
        LinkedList<Long> list = (LinkedList<Long>) object;
        return ListJoiner.join(list, ",").getBytes();
    }

    @Override
    public Object serialize(Object object) {
        byte[] bytes = (byte[]) object;
        LinkedList<Long> list;
        if (bytes == null || bytes.length == 0) {
            list =  new LinkedList<Long>();
        } else {
            // Null, empty or blank input gives an empty list; otherwise bytes of "5,12" give [5,
            // 12].
            String s = new String(bytes);
            if (s.trim().equals("")) {
                list = new LinkedList<Long>();
            } else {
                String[] longs = s.split(",");
                list = new LinkedList<Long>();
                for (String num : longs) {
                    // Each piece must be a bare number, so "5, 12" makes parseLong throw
                    // NumberFormatException.
                    list.add(Long.parseLong(num));
                }
            }
        }
        return list;
    }
}
