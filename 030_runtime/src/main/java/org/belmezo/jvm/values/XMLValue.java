/*
 * Models xml as a tree of XMLValue nodes of five kinds, each kind using some of the name, text,
 * attribute and child fields. Values come from the static factories or from parse, which turns DOM
 * nodes into values through fromNode. sequence flattens its input, so a sequence it builds holds
 * no nested sequence, and a single item stands for itself. toString serializes back to markup with
 * escaping, getTextValue gathers only text, and copy and freezeDirect recurse through the
 * children.
 */
package org.belmezo.jvm.values;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BType;
import org.belmezo.jvm.types.BTypes;
import org.w3c.dom.Document;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXParseException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * An xml value: one item (element, text, comment or processing instruction) or a sequence of items.
 * Names are kept as written (prefix:local); attributes in order. A singleton sequence is the item itself.
 */
public class XMLValue implements RefValue {

    public enum Kind { ELEMENT, TEXT, COMMENT, PI, SEQUENCE }

    private final Kind kind;
    private String name;
    private String text;
    /**
     * Used only by elements; LinkedHashMap keeps attributes in the order they were added, which
     * toString follows.
     */
    private final Map<String, String> attributes = new LinkedHashMap<>();
    /**
     * Element content for ELEMENT and the items for SEQUENCE; empty for the other kinds.
     */
    private final List<XMLValue> children = new ArrayList<>();
    private volatile boolean frozen;

    private XMLValue(Kind kind) {
        this.kind = kind;
    }

    /**
     * A null children argument gives an empty element; otherwise the value's items are added by
     * reference, so a sequence contributes its members and a single item contributes itself.
     */
    public static XMLValue element(String name, XMLValue children) {
        XMLValue x = new XMLValue(Kind.ELEMENT);
        x.name = name;
        if (children != null) {
            x.children.addAll(children.items());
        }
        return x;
    }

    public static XMLValue text(String text) {
        XMLValue x = new XMLValue(Kind.TEXT);
        x.text = text;
        return x;
    }

    public static XMLValue comment(String text) {
        XMLValue x = new XMLValue(Kind.COMMENT);
        x.text = text;
        return x;
    }

    public static XMLValue processingInstruction(String target, String data) {
        XMLValue x = new XMLValue(Kind.PI);
        x.name = target;
        // Null data is stored as an empty string, which write then omits.
        x.text = data == null ? "" : data;
        return x;
    }

    /** The items in order, flattened; one item gives that item, none an empty sequence. */
    public static XMLValue sequence(List<XMLValue> items) {
        // Each non-null item is expanded through items(), so a nested sequence is spliced in:
        // [seq(a, b), c] gives a, b, c; nulls are dropped.
        List<XMLValue> flat = new ArrayList<>();
        for (XMLValue item : items) {
            if (item != null) {
                flat.addAll(item.items());
            }
        }
        // Exactly one item returns that item itself, not a wrapper; zero items give an empty
        // SEQUENCE whose size is 0.
        if (flat.size() == 1) {
            return flat.get(0);
        }
        XMLValue x = new XMLValue(Kind.SEQUENCE);
        x.children.addAll(flat);
        return x;
    }

    /** Parses xml text (a fragment, so a sequence of items); broken text throws an ErrorValue. */
    public static XMLValue parse(String xml) {
        // An xml declaration is cut off through its closing ?>, because the body is wrapped in
        // another element below: "<?xml version=\"1.0\"?><a/>" leaves "<a/>".
        String body = xml.trim().startsWith("<?xml") ? xml.substring(xml.indexOf("?>", xml.indexOf("<?xml")) + 2) : xml;
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            // Coalescing turns CDATA sections into text and merges them with adjacent text, so
            // fromNode sees one text node per run.
            factory.setCoalescing(true);
            factory.setExpandEntityReferences(true);
            // Any DOCTYPE declaration makes the parse fail.
            factory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
            DocumentBuilder builder = factory.newDocumentBuilder();
            // Rethrowing recoverable errors makes them fail the parse instead of letting it carry
            // on.
            builder.setErrorHandler(new DefaultHandler() {
                @Override
                public void error(SAXParseException e) throws SAXParseException {
                    throw e;
                }
            });
            // Wrapping the body in a root element lets a fragment with several top-level items
            // parse as one document: "<a/>hi" yields element a and text hi, a sequence of two.
            Document doc = builder.parse(new InputSource(new StringReader("<root>" + body + "</root>")));
            List<XMLValue> items = new ArrayList<>();
            NodeList nodes = doc.getDocumentElement().getChildNodes();
            for (int i = 0; i < nodes.getLength(); i++) {
                XMLValue item = fromNode(nodes.item(i));
                if (item != null) {
                    items.add(item);
                }
            }
            return sequence(items);
        } catch (Exception e) {
            throw BallerinaErrors.createError("{ballerina/lang.xml}XMLParseError",
                    "failed to parse xml: " + e.getMessage());
        }
    }

    private static XMLValue fromNode(Node node) {
        // Other node types map to null, which both callers skip.
        switch (node.getNodeType()) {
            case Node.ELEMENT_NODE:
                // getNodeName keeps any prefix, so <p:x> is named p:x; children are converted
                // recursively and added straight to the list.
                XMLValue element = element(node.getNodeName(), null);
                NamedNodeMap attrs = node.getAttributes();
                for (int i = 0; i < attrs.getLength(); i++) {
                    element.attributes.put(attrs.item(i).getNodeName(), attrs.item(i).getNodeValue());
                }
                NodeList nodes = node.getChildNodes();
                for (int i = 0; i < nodes.getLength(); i++) {
                    XMLValue child = fromNode(nodes.item(i));
                    if (child != null) {
                        element.children.add(child);
                    }
                }
                return element;
            case Node.TEXT_NODE:
            case Node.CDATA_SECTION_NODE:
                return text(node.getNodeValue());
            case Node.COMMENT_NODE:
                return comment(node.getNodeValue());
            case Node.PROCESSING_INSTRUCTION_NODE:
                return processingInstruction(node.getNodeName(), node.getNodeValue());
            default:
                return null;
        }
    }

    public Kind getKind() {
        return kind;
    }

    /** This value's items: its own for a sequence, otherwise just itself. */
    public List<XMLValue> items() {
        // A sequence returns a read-only view of its live children; any other kind returns a
        // one-element list of itself, so callers can treat each value as a sequence.
        return kind == Kind.SEQUENCE ? Collections.unmodifiableList(children) : Collections.singletonList(this);
    }

    /**
     * Non-sequence kinds count as one item, matching items().
     */
    public int size() {
        return kind == Kind.SEQUENCE ? children.size() : 1;
    }

    /** Element name or processing-instruction target. */
    public String getName() {
        return name;
    }

    /** Text of a text item, comment or processing-instruction data. */
    public String getText() {
        return text;
    }

    /** The live attribute map of an element (empty for other kinds). */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    /** The live child list of an element. */
    public List<XMLValue> getChildList() {
        return children;
    }

    /** The children of an element as an xml value. */
    public XMLValue getChildren() {
        // Non-elements give an empty sequence; an element's children pass through sequence, so a
        // lone child comes back as that child itself.
        return kind == Kind.ELEMENT ? sequence(children) : sequence(Collections.emptyList());
    }

    /** The string value: all text in document order. */
    public String getTextValue() {
        StringBuilder out = new StringBuilder();
        collectText(out);
        return out.toString();
    }

    /**
     * Only text items append; comments and processing instructions add nothing, so
     * <a>x<!--c-->y</a> gives xy.
     */
    private void collectText(StringBuilder out) {
        if (kind == Kind.TEXT) {
            out.append(text);
        } else if (kind == Kind.ELEMENT || kind == Kind.SEQUENCE) {
            for (XMLValue child : children) {
                child.collectText(out);
            }
        }
    }

    public void checkWrite() {
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.xml}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
    }

    public void setName(String name) {
        checkWrite();
        this.name = name;
    }

    @Override
    public BType getType() {
        return BTypes.typeXML;
    }

    @Override
    public Object copy(Map<Object, Object> refs) {
        if (refs.containsKey(this)) {
            return refs.get(this);
        }
        // The copy keeps kind, name, text and attributes, copies children deeply through the same
        // refs, and starts unfrozen.
        XMLValue copy = new XMLValue(kind);
        // Registered before the children are copied, so a child that reaches this value again
        // resolves to the copy.
        refs.put(this, copy);
        copy.name = name;
        copy.text = text;
        copy.attributes.putAll(attributes);
        for (XMLValue child : children) {
            copy.children.add((XMLValue) child.copy(refs));
        }
        return copy;
    }

    /**
     * An identity map keeps distinct but equal nodes from being merged into one copy.
     */
    public XMLValue copy() {
        return (XMLValue) copy(new IdentityHashMap<>());
    }

    @Override
    public void freezeDirect() {
        // Freezes this node and each node below it; setName on any of them then throws through
        // checkWrite.
        frozen = true;
        for (XMLValue child : children) {
            child.freezeDirect();
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public String toString() {
        StringBuilder out = new StringBuilder();
        write(out);
        return out.toString();
    }

    /**
     * Serializes recursively: text is escaped, comment and processing-instruction text is written
     * as stored, and a sequence writes its items back to back with no separator.
     */
    private void write(StringBuilder out) {
        switch (kind) {
            case TEXT:
                escape(out, text, false);
                break;
            case COMMENT:
                out.append("<!--").append(text).append("-->");
                break;
            case PI:
                out.append("<?").append(name);
                // Empty data prints no space: target t gives <?t?>, with data d gives <?t d?>.
                if (!text.isEmpty()) {
                    out.append(' ').append(text);
                }
                out.append("?>");
                break;
            case ELEMENT:
                out.append('<').append(name);
                // Attribute values are always double-quoted, so escape runs in attribute mode to
                // turn a quote into &quot;.
                for (Map.Entry<String, String> attr : attributes.entrySet()) {
                    out.append(' ').append(attr.getKey()).append("=\"");
                    escape(out, attr.getValue(), true);
                    out.append('"');
                }
                // An element with no children closes itself, <a/> rather than <a></a>.
                if (children.isEmpty()) {
                    out.append("/>");
                    break;
                }
                out.append('>');
                for (XMLValue child : children) {
                    child.write(out);
                }
                out.append("</").append(name).append('>');
                break;
            default:
                for (XMLValue child : children) {
                    child.write(out);
                }
        }
    }

    /**
     * Escapes &, < and > everywhere and the double quote only for attributes: a<b&"c" becomes
     * a&lt;b&amp;"c" as text and a&lt;b&amp;&quot;c&quot; in an attribute.
     */
    private static void escape(StringBuilder out, String s, boolean attribute) {
        for (int i = 0; i < s.length(); i++) {
            char c = s.charAt(i);
            switch (c) {
                case '&':
                    out.append("&amp;");
                    break;
                case '<':
                    out.append("&lt;");
                    break;
                case '>':
                    out.append("&gt;");
                    break;
                case '"':
                    out.append(attribute ? "&quot;" : "\"");
                    break;
                default:
                    out.append(c);
            }
        }
    }
}
