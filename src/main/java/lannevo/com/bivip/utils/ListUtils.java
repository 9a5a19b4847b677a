package lannevo.com.bivip.utils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ListUtils {
    /**
     * Keeps first occurrences in order with an O(n²) scan; a null element throws when unboxed to
     * int.
     */
    public static List<Integer> distinct(List<Integer> sourceList) {
        List<Integer> result = new ArrayList<>();
        for (int value : sourceList) {
            if (Collections.frequency(result, value) < 1) {
                result.add(value);
            }
        }
        return result;
    }

    /**
     * True when both lists hold the same ids, in any order; a null list equals only another null.
     */
    public static boolean isEqual(List<Integer> first, List<Integer> second) {
        if (first == null || second == null) {
            return first == second;
        }
        return first.size() == second.size() && first.containsAll(second) && second.containsAll(first);
    }
}
