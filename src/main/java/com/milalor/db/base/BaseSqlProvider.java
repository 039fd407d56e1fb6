/*
 * Builds the SQL text for each BaseMapper method at call time. The table comes from the type
 * argument of the mapper interface and the columns from the entity's fields. Values are bound as
 * #{field} parameters rather than spliced into the string.
 */
package com.milalor.db.base;

import java.lang.reflect.Field;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

import org.apache.ibatis.builder.annotation.ProviderContext;
import org.apache.ibatis.builder.annotation.ProviderMethodResolver;

/**
 * Table: the entity's name less "Entity", in snake_case. Its non-null fields are the filter or the columns.
 */
public class BaseSqlProvider implements ProviderMethodResolver {

    public String queryByPrimaryKey(ProviderContext context) {
        return "SELECT * FROM " + table(context) + " WHERE id = #{id}";
    }

    public String queryAll(ProviderContext context, Object entity) {
        return "SELECT * FROM " + table(context) + where(entity);
    }

    public String queryCount(ProviderContext context, Object entity) {
        return "SELECT COUNT(*) FROM " + table(context) + where(entity);
    }

    public String queryInfoByEntity(ProviderContext context, Object entity) {
        return "SELECT * FROM " + table(context) + where(entity) + " LIMIT 1";
    }

    public String insertSelective(ProviderContext context, Object entity) {
        // Columns and values come from one field list, so the nth column always pairs with the nth
        // placeholder, whatever order getDeclaredFields returns.
        StringJoiner columns = new StringJoiner(", ", " (", ")");
        StringJoiner values = new StringJoiner(", ", " VALUES (", ")");
        for (Field field : setFields(entity)) {
            columns.add(column(field));
            values.add("#{" + field.getName() + "}");
        }
        return "INSERT INTO " + table(context) + columns + values;
    }

    public String updateByPrimaryKeySelective(ProviderContext context, Object entity) {
        StringJoiner set = new StringJoiner(", ", " SET ", "");
        for (Field field : setFields(entity)) {
            // id is left out of SET and used only in the WHERE clause, so this method never writes
            // the row key itself.
            if (!field.getName().equals("id")) {
                set.add(column(field) + " = #{" + field.getName() + "}");
            }
        }
        return "UPDATE " + table(context) + set + " WHERE id = #{id}";
    }

    private static String where(Object entity) {
        // With no non-null fields the empty value "" applies, so queryAll with an empty or null
        // entity selects the whole table.
        StringJoiner where = new StringJoiner(" AND ", " WHERE ", "").setEmptyValue("");
        for (Field field : setFields(entity)) {
            where.add(column(field) + " = #{" + field.getName() + "}");
        }
        return where.toString();
    }

    /**
     * Only fields declared on the entity's own class count, not inherited ones; a null entity
     * yields an empty list.
     */
    private static List<Field> setFields(Object entity) {
        List<Field> fields = new ArrayList<>();
        if (entity == null) {
            return fields;
        }
        for (Field field : entity.getClass().getDeclaredFields()) {
            field.setAccessible(true);
            try {
                if (field.get(entity) != null) {
                    fields.add(field);
                }
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        }
        return fields;
    }

    private static String table(ProviderContext context) {
        // Requires the mapper's first extended interface to be BaseMapper with a concrete entity
        // class; otherwise the casts throw ClassCastException.
        Class<?> entityType = (Class<?>) ((ParameterizedType) context.getMapperType().getGenericInterfaces()[0]).getActualTypeArguments()[0];
        // Example: MhBookSectionEntity becomes MhBookSection, then `mh_book_section`, with
        // backticks quoting the name.
        return "`" + snakeCase(entityType.getSimpleName().replaceFirst("Entity$", "")) + "`";
    }

    private static String column(Field field) {
        return "`" + snakeCase(field.getName()) + "`";
    }

    private static String snakeCase(String name) {
        // Inserts an underscore before each capital except the first character, then lowercases:
        // parentId gives parent_id, and MhBook gives mh_book.
        return name.replaceAll("(?<!^)([A-Z])", "_$1").toLowerCase();
    }
}
