/*
 * Under Robolectric, checks each public field of R$xml in turn. The field's id must resolve to a
 * resource entry of the same name. That XML's first start tag must be paths when the name ends in
 * _paths, and badge otherwise.
 */
package com.example.guitar;

import static org.junit.Assert.assertEquals;

import android.content.res.Resources;
import android.content.res.XmlResourceParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.xmlpull.v1.XmlPullParser;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class RXmlTest {

    @Test
    public void everyIdOpensTheXmlOfItsName() throws Exception {
        Resources resources = RuntimeEnvironment.getApplication().getResources();
        for (Field field : R$xml.class.getFields()) {
            int id = field.getInt(null);
            assertEquals(field.getName(), resources.getResourceEntryName(id));
            XmlResourceParser parser = resources.getXml(id);
            // Steps past the start-document event to the root element, whose name the next
            // assertion compares.
            while (parser.next() != XmlPullParser.START_TAG) {
            }
            assertEquals(field.getName().endsWith("_paths") ? "paths" : "badge", parser.getName());
        }
    }
}
