/*
 * Checks each nested class of R that has fields: every id's top byte is 0x7f, and its second byte
 * matches the class's shared type byte, which must differ between classes.
 */
package com.cyveno.tmm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;

/**
 * 检查资源id的规则：0x7f、每类一个独有的类型字节、条目序号从0连续
 */
public class RTest {
    @Test
    public void idsCarryPackageTypeAndRunFromZero() throws IllegalAccessException {
        Set<Integer> typeBytes = new HashSet<>();
        for (Class<?> type : R.class.getDeclaredClasses()) {
            Field[] fields = type.getDeclaredFields();
            // Classes without fields are skipped, so they claim no type byte.
            if (fields.length == 0) {
                continue;
            }
            // Bits 16 to 23 of the first field's id give the class's type byte; for example,
            // 0x7f030002 gives 0x03.
            int typeByte = fields[0].getInt(null) >>> 16 & 0xff;
            // A HashSet add returns false when another class already used this byte.
            assertTrue("type byte shared: " + type.getSimpleName(), typeBytes.add(typeByte));
            int[] entries = new int[fields.length];
            for (int i = 0; i < fields.length; i++) {
                int id = fields[i].getInt(null);
                String name = type.getSimpleName() + "." + fields[i].getName();
                assertEquals(name, 0x7f, id >>> 24);
                assertEquals(name, typeByte, id >>> 16 & 0xff);
                entries[i] = id & 0xffff;
            }
            Arrays.sort(entries);
            // Once sorted, each entry must equal its index, so {2,0,1} passes as {0,1,2}, while a
            // gap or duplicate fails.
            for (int i = 0; i < entries.length; i++) {
                assertEquals(type.getSimpleName() + " entry", i, entries[i]);
            }
        }
    }
}
