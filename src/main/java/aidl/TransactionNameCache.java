/*
 * Builds a table from transaction codes to names by reading, through reflection, the static fields
 * of the nested Stub class of the named interface, and then answers lookups from that table. The
 * constructor stores the service name and fills the table once. A field whose name starts with
 * TRANSACTION_ adds its int value as the key and the rest of its name as the value. If the class
 * or a field can't be read, the stack trace is printed and the table keeps whatever was already
 * loaded.
 */
package aidl;

import java.lang.reflect.Field;
import java.util.HashMap;

/**
 * 在这个例子中， `TransactionNameCache` 类的构造函数接收一个服务名作为参数，然后尝试通过反射获取`Stub`类的定义以及它包含的静态常量，这些常量代表不同的transaction ID。
 * 它遍历所有声明的字段，找到那些名字以"TRANSACTION_"开头的字段，并将它们的值映射到一个HashMap中，其中键是transaction ID，值是transaction的名字。
 * 最后，`lookupName` 方法允许我们根据transaction ID查找对应的transaction名字。
 */
public class TransactionNameCache implements TransactionNames {
    public HashMap<Integer, String> codeToName = new HashMap<>();

    public String serviceName;

    public TransactionNameCache(String serviceName) {
        this.serviceName = serviceName;

        loadTransactionNames();
    }

    public final void loadTransactionNames() {
        try {
            // 获取Stub类
            Class<?> stubClass = Class.forName(serviceName + "$Stub");

            // 获取所有声明的字段
            for (Field field : stubClass.getDeclaredFields()) {
                if (field.getName().startsWith("TRANSACTION_")) {
                    field.setAccessible(true);
                    // 存储transaction ID和名字的映射关系
                    int transactionId = (int) field.getInt(stubClass);
                    // Strips only the prefix, so TRANSACTION_getState is stored as getState.
                    String transactionName = field.getName().replaceFirst("TRANSACTION_", "");
                    // If two fields share a code, the one iterated last wins.
                    codeToName.put(transactionId, transactionName);
                }
            }
        } catch (ClassNotFoundException | IllegalAccessException e) {
            e.printStackTrace();
        }
    }

    @Override
    public String lookupName(int code) {
        // Returns null for a code with no entry, including when loading failed.
        return codeToName.containsKey(code) ? codeToName.get(code) : null;
    }

    @Override
    public String getServiceName() {
        return serviceName;
    }
}
