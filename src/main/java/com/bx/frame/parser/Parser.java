package com.bx.frame.parser;

/**
 * Turns reply text into a reply entity.
 */
public class Parser {
    private static final Parser SINGLETON = new Parser();

    public static Parser getSingleton() {
        return SINGLETON;
    }

    /**
     * @return a new entity of the class filled by its parserJson, or null when the class can't be
     * made or the text can't be parsed
     */
    public <T> T getParserServiceEntity(Class<T> cls, String json) {
        try {
            T entity = cls.newInstance();
            if (entity instanceof BaseEntity && !((BaseEntity) entity).parserJson(json)) {
                return null;
            }
            return entity;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
}
