/*
 * Encrypts a byte array with a 16-round TEA block function in a chained 8-byte block mode. encrypt
 * prefixes a random header whose first byte records the padding count, then appends the data and
 * seven zero bytes. It feeds each full block to processBlock, which chains it to the previous
 * blocks before and after teaEncipher. All working state lives in instance fields that encrypt
 * resets, so calls on one instance must not overlap.
 */
package app.route;

import java.io.ByteArrayOutputStream;
import java.security.SecureRandom;
import java.util.Random;

public class TeaCipher {

    /**
     * Shared by all instances; it only supplies header and salt bytes.
     */
    public static Random random = new SecureRandom();

    // holds the enciphered block
    public ByteArrayOutputStream out = new ByteArrayOutputStream(8);

    public byte key[]; // Tea内部的Key
    public byte[] output; // 加密完成的
    public byte[] block; // 需要加密的块
    public int blockPos; // block的位置
    public byte[] prevCipher; // 上一个处理完的数据块
    public int prevPos; // 上一个处理的块(8字节)的位置
    public int writePos; // 下一个要处理的8字节地址
    public boolean firstBlock = true; // 是否正在处理第一个块
    public int headerIndex; // 填充头部时记录当前填充的位置(头部尾部填充字节数之和范围为0～7)


    /**
     * TEA Implementation
     * @param data8byte 输入长度为8的字节数组
     * @return 输出结果字节数组
     */
    public final byte[] teaEncipher(byte[] data8byte) {
        long y = readLong(data8byte, 0, 4),
                z = readLong(data8byte, 4, 4),
                sum = 0,
                delta = 0x9E3779B9,
                a = readLong(key, 0, 4),
                b = readLong(key, 4, 4),
                c = readLong(key, 8, 4),
                d = readLong(key, 12, 4),
                n = 16; // 轮数(偶数)

        while (n-- > 0) {
            sum += delta;
            sum = sum & 0xffffffffL;
            // Because + binds tighter than ^, this is ((z << 4) + a) ^ (z + sum) ^ ((z >>> 5) +
            // b). The mask afterwards keeps y an unsigned 32-bit value inside a long.
            y += (z << 4) + a ^ z + sum ^ (z >>> 5) + b;
            y = y & 0xffffffffL;
            z += (y << 4) + c ^ y + sum ^ (y >>> 5) + d;
            z = z & 0xffffffffL;
        }

        // The stream is shared by every call, so reset empties it before each block's output.
        out.reset();
        writeInt((int) y);
        writeInt((int) z);
        return out.toByteArray();
    }

    /**
     * Reads len bytes (capped at 8) big-endian. For the 4-byte reads used here the result is
     * unsigned, so bytes FF 00 00 01 give 4278190081 rather than a negative number.
     */
    public static long readLong(byte[] b, int offset, int len) {
        long n = 0;
        int end = offset + (len > 8 ? 8 : len);
        for (int i = offset; i < end; i++) n = (n << 8) | (b[i] & 0xFF);
        //注意(可能)这里得到的是有符号数据结果需要转换成无符号数据
        return (n & 0x00000000FFFFFFFFL) | (n >>> 32);
    }

    public final void writeInt(int v) {
        // ByteArrayOutputStream.write keeps only the low 8 bits, so these four calls emit v
        // big-endian.
        out.write(v >>> 24);
        out.write(v >>> 16);
        out.write(v >>> 8);
        out.write(v);
    }

    /**
     * 处理8字节长的块
     */
    public final void processBlock() {
        // 执行异或操作
        for (blockPos = 0; blockPos < 8; blockPos++) {
            // The first block is XORed with the all-zero prevCipher, which leaves it unchanged;
            // later blocks are XORed with the previous output block.
            if (firstBlock) {
                block[blockPos] ^= prevCipher[blockPos];
            } else {
                block[blockPos] ^= output[prevPos + blockPos];
            }
        }

        // encipher the xor-ed block
        // 加密异或后的块
        System.arraycopy(teaEncipher(block), 0, output, writePos, 8);

        // 与上一块异或
        for (blockPos = 0; blockPos < 8; blockPos++)
            output[writePos + blockPos] ^= prevCipher[blockPos];

        // prevCipher keeps this block's XORed plaintext, and the next block's output is XORed with
        // it after encryption.
        System.arraycopy(block, 0, prevCipher, 0, 8);
        prevPos = writePos;
        writePos += 8;

        blockPos = 0;
        firstBlock = false;
    }

    public byte[] encryptAll(byte[] data, byte[] key) {
        // The result length is data.length + 10 rounded up to a multiple of 8.
        return encrypt(data, 0, data.length, key);
    }

    public final int nextRandomInt() {
        return random.nextInt();
    }

    /**
     * 1) 如果密码为NULL, 则返回明文
     * 2) 如果密码不为NULL, 则执行加密操作
     * @param plainData 输入的字节数组
     * @param offset 有效数据所在位置(字节数组)
     * @param dataLen 有效数据的长度(字节数组)
     * @param keyBytes 输入的密码
     * @return 加密后的数据
     */
    public byte[] encrypt(byte[] plainData, int offset, int dataLen, byte[] keyBytes) {
        // check if needed to call inner method
        // 检查是否需要调用内部方法
        if (keyBytes == null) return plainData;

        // init
        // 参数初始化
        block = new byte[8];
        prevCipher = new byte[8];
        headerIndex = 0;
        prevPos = writePos = 0;
        // teaEncipher reads 16 bytes from this key, so a shorter key fails with
        // ArrayIndexOutOfBoundsException.
        key = keyBytes;
        firstBlock = true;

        // fill before data
        // 头部填充
        blockPos = (dataLen + 10) % 8;
        // Pads so that the data plus 10 header and trailer bytes fills whole blocks. Example:
        // dataLen 5 gives (5 + 10) % 8 = 7, so the padding is 1 and resultLen is 16.
        if (blockPos != 0) blockPos = 8 - blockPos;
        // 定义输出数据长度
        int resultLen = dataLen + blockPos + 10;
        // 2.1) 填充长度信息
        output = new byte[resultLen];
        // The top five bits are random and the low three carry the padding count, which fits
        // because it is at most 7.
        block[0] = (byte) ((nextRandomInt() & 0xf8) | blockPos);
        // 2.2) 填充长度个字节数为salt
        for (int i = 1; i <= blockPos; i++)
            block[i] = (byte) (nextRandomInt() & 0xff);
        // Skips byte 0 and the padding; with padding 1, the two salt bytes go to positions 2 and
        // 3.
        blockPos++;
        // 2.3) 初始化变量prevCipher (链接加密,上一组密文)
        for (int i = 0; i < 8; i++) prevCipher[i] = 0x0;
        // 2.4) 填充两个字节的随机salt
        for (headerIndex = 1; headerIndex <= 2; ) {
            // With padding 6 (dataLen 0), only position 7 is left. The first salt byte fills the
            // block, processBlock runs, and the second salt byte starts the next block.
            if (blockPos < 8) {
                block[blockPos++] = (byte) (nextRandomInt() & 0xff);
                headerIndex++;
            }
            if (blockPos == 8) {
                processBlock();
            }
        }

        // fill true data
        // 填充有效数据
        while (dataLen > 0) {
            if (blockPos < 8) {
                block[blockPos++] = plainData[offset++];
                dataLen--;
            }
            if (blockPos == 8) {
                processBlock();
            }
        }

        // fill after data
        // 填充尾部
        // 此时block还有部分空间(小于8个字节,因never blockPos == 8)
        for (headerIndex = 1; headerIndex <= 7; ) {
            // Seven zero bytes always follow the data. With dataLen 5 they fill positions 1 to 7
            // of the second block, and the last processBlock sets writePos to 16, exactly
            // resultLen.
            if (blockPos < 8) {
                block[blockPos++] = 0;
                headerIndex++;
            }
            if (blockPos == 8) {
                processBlock();
            }
        }

        // done
        return output.clone();
    }
}
