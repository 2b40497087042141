/*
 * Wraps a public HashMap from string keys to values of any type. Null keys and null values are
 * accepted, and get returns null for absent keys.
 */
package app.store;

import java.util.HashMap;

/**
 * @Description : 自定义数据的封装以及存取
 **/
public class DataStore {


    public HashMap<String, Object> map;


    public DataStore() {
        map = new HashMap<String, Object>();
    }

    /**
     * 存入数据
     * @param key 键
     * @param data 数据
     */
    public void put(String key, Object data) {
        map.put(key, data);
    }

    public void clear(){
        map.clear();
    }

    public Object get(String key) {
        return map.get(key);
    }


}
