/*
 * Looks up resource ids by reflection: each TYPE NAME pair names a nested class of
 * com.cyveno.tmm.R and a public field in it, whose int value prints as eight hex digits.
 */
import java.lang.reflect.Field;

/**
 * 示例：按类型和名称查询资源id
 * 用法：java -cp target/classes example/ResourceIds.java TYPE NAME [TYPE NAME ...]
 */
public class ResourceIds {
    public static void main(String[] args) {
        // No arguments, or an odd count, exits with status 2 before any lookup.
        if (args.length == 0 || args.length % 2 != 0) {
            System.err.println("usage: ResourceIds TYPE NAME [TYPE NAME ...]");
            System.exit(2);
        }
        for (int i = 0; i < args.length; i += 2) {
            String type = args[i], name = args[i + 1];
            try {
                // Nested classes are loaded by their binary name with a dollar sign.
                Field field = Class.forName("com.cyveno.tmm.R$" + type).getField(name);
                System.out.printf("R.%s.%s = 0x%08x%n", type, name, field.getInt(null));
            } catch (ClassNotFoundException | NoSuchFieldException | IllegalAccessException e) {
                // A failed lookup prints a message and the loop continues with the next pair.
                System.out.printf("R has no %s %s%n", type, name);
            }
        }
    }
}
