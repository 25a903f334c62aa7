/*
 * Holds a table as an ordered list of row maps under a table type, with a frozen flag that addData
 * checks and freezeDirect sets, also freezing each row. copy duplicates the rows deeply into an
 * unfrozen table.
 */
package org.belmezo.jvm.values;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.belmezo.jvm.BallerinaErrors;
import org.belmezo.jvm.types.BTableType;
import org.belmezo.jvm.types.BType;

/** A table: rows kept in order, each a record of the table type's constraint. */
public class TableValue implements RefValue {
    private final BTableType type;
    private final List<MapValue> rows = new ArrayList<>();
    private volatile boolean frozen;

    public TableValue(BTableType type) {
        this.type = type;
    }

    @Override
    public BType getType() {
        return type;
    }

    public void addData(MapValue row) {
        if (frozen) {
            throw BallerinaErrors.createError("{ballerina/lang.table}InvalidUpdate",
                    "modification not allowed on readonly value");
        }
        rows.add(row);
    }

    /**
     * A read-only view over the live list, so callers see later additions but must add rows
     * through addData, where the frozen check sits.
     */
    public List<MapValue> getRows() {
        return Collections.unmodifiableList(rows);
    }

    public int size() {
        return rows.size();
    }

    @Override
    public Object copy(Map<Object, Object> refs) {
        if (refs.containsKey(this)) {
            return refs.get(this);
        }
        // The copy keeps the same type object and is entered in refs before its rows are copied,
        // so a row leading back to this table gets the copy.
        TableValue copy = new TableValue(type);
        refs.put(this, copy);
        for (MapValue row : rows) {
            copy.rows.add((MapValue) row.copy(refs));
        }
        return copy;
    }

    @Override
    public void freezeDirect() {
        frozen = true;
        for (MapValue row : rows) {
            row.freezeDirect();
        }
    }

    @Override
    public boolean isFrozen() {
        return frozen;
    }

    @Override
    public String toString() {
        return "table " + rows;
    }
}
