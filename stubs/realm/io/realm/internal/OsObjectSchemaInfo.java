/*
 * Stand-in for Realm (io.realm): the schema of one model class as the generated proxies declare
 * it (class name plus an ordered list of properties). A property's position is its column index
 * in the in-memory Table.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class OsObjectSchemaInfo {

    /** One persisted field: name, type, flags and, for OBJECT/LIST, the linked class name. */
    public static final class Property {
        private final String name;
        private final RealmFieldType type;
        private final boolean primaryKey;
        private final boolean indexed;
        private final boolean required;
        private final String linkedClassName;

        Property(String name, RealmFieldType type, boolean primaryKey, boolean indexed, boolean required,
                String linkedClassName) {
            this.name = name;
            this.type = type;
            this.primaryKey = primaryKey;
            this.indexed = indexed;
            this.required = required;
            this.linkedClassName = linkedClassName;
        }

        public String getName() {
            return name;
        }

        public RealmFieldType getType() {
            return type;
        }

        public boolean isPrimaryKey() {
            return primaryKey;
        }

        public boolean isIndexed() {
            return indexed;
        }

        public boolean isRequired() {
            return required;
        }

        public String getLinkedClassName() {
            return linkedClassName;
        }
    }

    public static class Builder {
        private final String className;
        private final List<Property> properties = new ArrayList<>();

        public Builder(String className) {
            this.className = className;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey,
                boolean isIndexed, boolean isRequired) {
            if (type == RealmFieldType.OBJECT || type == RealmFieldType.LIST) {
                throw new IllegalArgumentException("Use addPersistedLinkProperty for " + name);
            }
            properties.add(new Property(name, type, isPrimaryKey, isIndexed || isPrimaryKey, isRequired, null));
            return this;
        }

        public Builder a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed,
                boolean isRequired) {
            return addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            if (type != RealmFieldType.OBJECT && type != RealmFieldType.LIST) {
                throw new IllegalArgumentException(name + " is not a link property");
            }
            properties.add(new Property(name, type, false, false, false, linkedClassName));
            return this;
        }

        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(name, type, linkedClassName);
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, properties);
        }

        public OsObjectSchemaInfo a() {
            return build();
        }
    }

    private final String className;
    private final List<Property> properties;

    private OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = Collections.unmodifiableList(new ArrayList<>(properties));
    }

    public String getClassName() {
        return className;
    }

    public int getPropertyCount() {
        return properties.size();
    }

    public Property getProperty(int index) {
        return properties.get(index);
    }

    /** Column index of the named property, or -1. */
    public long indexOf(String name) {
        for (int i = 0; i < properties.size(); i++) {
            if (properties.get(i).getName().equals(name)) {
                return i;
            }
        }
        return -1;
    }
}
