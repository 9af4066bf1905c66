// Stand-in: the mapping behind DataSnapshot.getValue in the firebase-database stand-in: JSON to a class through its fields and setters, named by @PropertyName.
package com.google.firebase.database;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class ClassMapper {
    private ClassMapper() {
    }

    @SuppressWarnings("unchecked")
    static Object convert(JsonElement json, Type type) {
        Class<?> raw = (Class<?>) (type instanceof ParameterizedType ? ((ParameterizedType) type).getRawType() : type);
        if (json == null || json.isJsonNull()) {
            return null;
        } else if (raw == String.class) {
            return json.getAsString();
        } else if (raw == boolean.class || raw == Boolean.class) {
            return json.getAsBoolean();
        } else if (raw == int.class || raw == Integer.class) {
            // A whole number outside the int range is narrowed by intValue in this stub, whereas
            // Firebase throws a DatabaseException for it.
            return json.getAsNumber().intValue();
        } else if (raw == long.class || raw == Long.class) {
            return json.getAsNumber().longValue();
        } else if (raw == double.class || raw == Double.class) {
            return json.getAsNumber().doubleValue();
        } else if (raw == float.class || raw == Float.class) {
            return json.getAsNumber().floatValue();
        } else if (raw == Object.class) {
            // Every JSON number read into an Object target becomes a Double in this stub, while
            // Firebase gives a Long for whole numbers.
            return convert(json, json.isJsonObject() ? Map.class : json.isJsonArray() ? List.class
                    : json.getAsJsonPrimitive().isBoolean() ? Boolean.class
                    : json.getAsJsonPrimitive().isNumber() ? Double.class : String.class);
        } else if (raw.isEnum()) {
            return Enum.valueOf(raw.asSubclass(Enum.class), json.getAsString());
        } else if (Map.class.isAssignableFrom(raw)) {
            Map<String, Object> map = new LinkedHashMap<>();
            for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
                map.put(entry.getKey(), convert(entry.getValue(), typeArgument(type, 1)));
            }
            return map;
        } else if (Collection.class.isAssignableFrom(raw)) {
            Collection<Object> list = raw.isInterface() ? new ArrayList<>() : (Collection<Object>) newInstance(raw);
            List<JsonElement> items = new ArrayList<>();
            if (json.isJsonArray()) {
                json.getAsJsonArray().forEach(items::add);
            } else {
                json.getAsJsonObject().entrySet().forEach(entry -> items.add(entry.getValue()));
            }
            for (JsonElement item : items) {
                list.add(convert(item, typeArgument(type, 0)));
            }
            return list;
        }
        Object bean = newInstance(raw);
        Map<String, List<AccessibleObject>> properties = properties(raw);
        for (Map.Entry<String, JsonElement> entry : json.getAsJsonObject().entrySet()) {
            for (AccessibleObject target : properties.getOrDefault(entry.getKey(), new ArrayList<>())) {
                try {
                    if (target instanceof Method) {
                        Object value = convert(entry.getValue(), ((Method) target).getGenericParameterTypes()[0]);
                        if (value != null || !((Method) target).getParameterTypes()[0].isPrimitive()) {
                            ((Method) target).invoke(bean, value);
                        }
                    } else {
                        Object value = convert(entry.getValue(), ((Field) target).getGenericType());
                        if (value != null || !((Field) target).getType().isPrimitive()) {
                            ((Field) target).set(bean, value);
                        }
                    }
                } catch (ReflectiveOperationException e) {
                    throw new DatabaseException("Could not set " + entry.getKey() + " on " + raw.getName(), e);
                }
            }
        }
        return bean;
    }

    private static Type typeArgument(Type type, int index) {
        return type instanceof ParameterizedType ? ((ParameterizedType) type).getActualTypeArguments()[index] : Object.class;
    }

    private static Object newInstance(Class<?> clazz) {
        try {
            Constructor<?> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new DatabaseException("Class " + clazz.getName() + " does not define a no-argument constructor.", e);
        }
    }

    // Property name to the fields and setters it sets. A @PropertyName wins over a member that
    // only has that name; @Exclude, static and transient members are left out.
    private static Map<String, List<AccessibleObject>> properties(Class<?> clazz) {
        Map<String, List<AccessibleObject>> named = new HashMap<>();
        Map<String, List<AccessibleObject>> annotated = new HashMap<>();
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            List<AccessibleObject> members = new ArrayList<>();
            for (Field field : c.getDeclaredFields()) {
                if (!Modifier.isTransient(field.getModifiers())) {
                    members.add(field);
                }
            }
            for (Method method : c.getDeclaredMethods()) {
                if (method.getName().startsWith("set") && method.getName().length() > 3 && method.getParameterCount() == 1) {
                    members.add(method);
                }
            }
            for (AccessibleObject member : members) {
                int modifiers = member instanceof Field ? ((Field) member).getModifiers() : ((Method) member).getModifiers();
                if (Modifier.isStatic(modifiers) || member.isAnnotationPresent(Exclude.class)) {
                    continue;
                }
                // Private fields and setters are filled here too, unlike Firebase, which maps only
                // public fields and public setters.
                member.setAccessible(true);
                PropertyName name = member.getAnnotation(PropertyName.class);
                String plain = member instanceof Field ? ((Field) member).getName()
                        : Character.toLowerCase(((Method) member).getName().charAt(3)) + ((Method) member).getName().substring(4);
                (name != null ? annotated : named).computeIfAbsent(name != null ? name.value() : plain, k -> new ArrayList<>()).add(member);
            }
        }
        named.putAll(annotated);
        return named;
    }
}
