/*
 * Exercises the xml module through one strand that every test shares and that is set up once
 * before any test runs. Values come from parsing text, and results are compared through their
 * serialized form, so each assertion also checks escaping and item order. One test mutates a
 * parsed element step by step, while the others build items, run map, filter and forEach over a
 * mixed sequence, and walk an iterator.
 */
package ballerina.lang_xml;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.belmezo.jvm.scheduling.Scheduler;
import org.belmezo.jvm.scheduling.Strand;
import org.belmezo.jvm.types.BArrayType;
import org.belmezo.jvm.types.BMapType;
import org.belmezo.jvm.types.BTypes;
import org.belmezo.jvm.values.ArrayValue;
import org.belmezo.jvm.values.ErrorValue;
import org.belmezo.jvm.values.FPValue;
import org.belmezo.jvm.values.MapValue;
import org.belmezo.jvm.values.MapValueImpl;
import org.belmezo.jvm.values.ObjectValue;
import org.belmezo.jvm.values.XMLValue;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class XmlTest {
    static Strand s;

    @BeforeAll
    static void start() {
        // Init runs before start, and both run once for the whole class.
        s = new Strand(new Scheduler(4, false));
        ___init.ballerina_lang_xml__init_(s);
        ___init.ballerina_lang_xml__start_(s);
    }

    /**
     * The cast means this helper suits only well-formed text; malformed text yields an error
     * value, as the "<a" check shows.
     */
    static XMLValue parse(String text) {
        return (XMLValue) xml.fromString(s, text, true);
    }

    @Test
    void parseQueryAndMutate() {
        XMLValue x = parse("<a id=\"1\"><b>hi</b><c/></a>");
        assertEquals("<a id=\"1\"><b>hi</b><c/></a>", x.toString());
        assertInstanceOf(ErrorValue.class, xml.fromString(s, "<a", true));
        // A single element counts both as an element and as a singleton.
        assertTrue(xml.isElement(s, x, true) && xml.isSingleton(s, x, true));
        assertEquals("a", xml.getElementName(s, x, true));
        assertEquals("a", xml.getName(s, x, true));
        assertEquals("{\"id\":\"1\"}", xml.getAttributes(s, x, true).toString());
        // kids is the two-item sequence <b>hi</b><c/>.
        XMLValue kids = xml.getChildren(s, x, true);
        assertEquals(2, xml.length(s, kids, true));
        assertEquals("<b>hi</b>", xml.select(s, kids, true, "b", true).toString());
        assertEquals("<b>hi</b>", xml.selectDescendants(s, x, true, "b", true).toString());
        // A slice from 0 to 1 keeps just <b>hi</b>, whose text value is "hi".
        assertEquals("hi", xml.getTextValue(s, xml.slice(s, kids, true, 0, true, 1, true), true));
        MapValue<String, String> attrs = new MapValueImpl<>(new BMapType(BTypes.typeString));
        attrs.put("k", "v&");
        // The serialized form then starts with k alone, so the earlier id attribute is gone, and &
        // is written as &amp;.
        xml.setAttributes(s, x, true, attrs, true);
        assertTrue(x.toString().startsWith("<a k=\"v&amp;\">"));
        xml.removeAttribute(s, x, true, "k", true);
        assertTrue(xml.getAttributes(s, x, true).isEmpty());
        // The steps build on each other: dropping the b children and renaming the element leave
        // <z><c/></z>.
        xml.removeChildren(s, x, true, "b", true);
        xml.setName(s, x, true, "z", true);
        assertEquals("<z><c/></z>", x.toString());
        // End 5 is beyond the sequence, so slice throws a runtime exception that is itself an
        // ErrorValue.
        assertInstanceOf(ErrorValue.class, org.junit.jupiter.api.Assertions.assertThrows(RuntimeException.class,
                () -> xml.slice(s, kids, true, 1, true, 5, true)));
    }

    @Test
    void buildItems() {
        XMLValue pi = xml.createProcessingInstruction(s, "t", true, "d", true);
        XMLValue c = xml.createComment(s, "c", true);
        assertEquals("<?t d?>", pi.toString());
        assertEquals("t", xml.getTarget(s, pi, true));
        assertEquals("d", xml.getContent(s, pi, true));
        assertEquals("c", xml.getContent(s, c, true));
        assertTrue(xml.isProcessingInstruction(s, pi, true) && xml.isComment(s, c, true));
        // concat takes an xml-typed array holding the comment and then the instruction, giving a
        // two-item sequence.
        XMLValue seq = xml.concat(s, new ArrayValue(new Object[] {c, pi}, new BArrayType(BTypes.typeXML)), true);
        assertEquals(2, xml.length(s, seq, true));
        XMLValue e = xml.createElement(s, "e", true, seq, true);
        assertEquals("<e><!--c--><?t d?></e>", e.toString());
        // Parsing the serialized element and printing it again gives the same text.
        assertEquals("<e><!--c--><?t d?></e>", parse(e.toString()).toString());
    }

    @Test
    void mapFilterForEach() {
        // There are three top-level items: two elements with a text item between them.
        XMLValue seq = parse("<a>1</a>text<b>2</b>");
        assertEquals(3, xml.length(s, seq, true));
        // Each item, the text item included, is wrapped in its own w element.
        XMLValue mapped = xml.map(s, seq, true, fn(v -> xml.createElement(s, "w", true, (XMLValue) v, true)), true);
        assertEquals("<w><a>1</a></w><w>text</w><w><b>2</b></w>", mapped.toString());
        XMLValue els = xml.filter(s, seq, true, fn(v -> xml.isElement(s, (XMLValue) v, true)), true);
        assertEquals("<a>1</a><b>2</b>", els.toString());
        List<String> seen = new ArrayList<>();
        // getItemType names each item's kind, recorded in sequence order.
        xml.forEach(s, seq, true, fn(v -> seen.add(xml.getItemType(s, (XMLValue) v, true))), true);
        assertEquals(List.of("element", "text", "element"), seen);
    }

    @Test
    void iteratorWalksThenEnds() {
        // next returns a record whose value is the current item, then null once the sequence is
        // used up.
        ObjectValue it = xml.iterator(s, parse("<a/><b/>"), true);
        assertEquals("<a/>", ((MapValue<?, ?>) it.call(s, "next")).get("value").toString());
        assertEquals("<b/>", ((MapValue<?, ?>) it.call(s, "next")).get("value").toString());
        assertNull(it.call(s, "next"));
        // The walk finishes without leaving the strand yielded.
        assertFalse(s.isYielded());
    }

    /** A function value taking (strand, value, flag) like the module's lambdas. */
    static FPValue<Object, Object> fn(Function<Object, Object> body) {
        // Casts the argument to Object[], hands slot 1 (the current item) to body, and returns
        // body's result.
        return new FPValue<Object, Object>((Function<Object, Object>) a -> body.apply(((Object[]) a)[1]), null);
    }
}
