package com.ixleria.newglish.room;

import static org.junit.Assert.assertEquals;

import com.ixleria.newglish.bean.room.PartVo;
import com.ixleria.newglish.utils.convert.ClassDataRoomPartConver;
import java.util.List;
import org.junit.Test;

/** The lesson's parts go into the Room database as JSON through the app's own converter. */
public class RoomConvertersTest {
    @Test
    public void partsSurviveTheDatabaseColumn() {
        ClassDataRoomPartConver conver = new ClassDataRoomPartConver();
        List<PartVo> parts = conver.stringToObject("[{\"partNum\":1},{\"partNum\":2}]");
        assertEquals(2, parts.size());
        assertEquals(2, conver.stringToObject(conver.objectToString(parts)).get(1).getPartNum());
    }
}
