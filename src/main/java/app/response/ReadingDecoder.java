/*
 * Decodes an array of packed ints into codes telling which 2-bit groups are non-zero, keeping only
 * codes listed in validCodes.
 */
package app.response;

import java.util.ArrayList;
import java.util.List;

// 提取 2bit 组
public class ReadingDecoder {
    public int validCodes[] = {0x0B, 0x0C, 0x0D, 0x0E, 0x15, 0x16, 0x17, 0x21, 0x22, 0x2A, 0x34, 0x3F, 0x40};

    /**
     * 获取读数
     */
    public int[] decodeCodes(int[] r) {
        // Null or empty input gives an empty array.
        if (r == null || r.length == 0) return new int[0];
        List<Integer> values = new ArrayList<>();
        for (int i = 0; i < r.length; i++) {
            // Each input int yields four candidates; a kept one is divided by 10, which drops the
            // group's bit value. E.g. r = 0x50 at index 0 gives 111, 121, 100 and 100; 11 and 12
            // are listed (0x0B, 0x0C), so 11 and 12 are output.
            int[] expanded = expandCodes(r[i], i);
            for (int j = 0; j < expanded.length; j++) {
                if (isValidCode(expanded[j])) {
                    values.add(expanded[j] / 10);
                }
            }
        }
        if (values.isEmpty()) return new int[0];
        int[] a = new int[values.size()];
        for (int i = 0; i < values.size(); i++) {
            a[i] = values.get(i).intValue();
        }
        return a;
    }

    /**
     * 判断是否为合法读取值
     */
    public final boolean isValidCode(int code) {
        code = code / 10;
        int i;
        boolean isEq = false;
        for (i = 0; i < validCodes.length; i++) {
            if (validCodes[i] == code) {
                isEq = true;
            }
        }
        return isEq;
    }

    /**
     * 将每组转成4个可能值
     */
    public final int[] expandCodes(int r, int idx) {
        // Candidate = (idx+1)*100 + (group+1)*10 + bits, with the tens digit zero when the group's
        // bits are zero.
        int base = (idx + 1) * 100;
        int[] b = new int[4];
        int bits;
        for (int i = 0; i < 4; i++) {
            bits = extractBits(r, i);
            b[i] = base + (bits == 0 ? 0 : i + 1) * 10 + bits;
        }
        return b;
    }

    public final int extractBits(int r, int idx) {
        int mask;
        switch (idx) {
            case 0:
                // This mask keeps every bit from bit 6 up, so for r above 0xFF the result can
                // exceed 3.
                mask = 0xFFFFFFC0;
                break;
            case 1:
                mask = 0x30;
                break;
            case 2:
                mask = 0x0C;
                break;
            case 3:
                mask = 0x03;
                break;
            default:
                mask = 0;
        }
        return (r & mask) >> (6 - idx * 2);
    }
}
