/*
 * Builds Modbus request frames as byte arrays for a solar controller. Nearly every frame goes to
 * slave address 1; the two device-id frames go to 0xF8. Read methods return a six-byte frame
 * holding the address, a function code, a start register and a register count. Write methods build
 * the write-multiple-registers layout: seven header bytes, then two bytes per register, with
 * values taken from a SolarControlerData. Many of those values are first scaled by 100 through
 * multiply100. The generic builders get the function code from the two switch-based lookups at the
 * end and split addresses and values with ResolveReaderData.parseIntergerToIntArray.
 */
package com.zalroro.PhoneControlerIR.utils;

import com.zalroro.PhoneControlerIR.entity.SolarControlerData;

/**
 * Holds no fields of its own, and each method allocates and returns a new array, so a caller may
 * change a returned frame without affecting later calls.
 */
public class GetCommandBytes {
	


	
	/** 
	 * 将数值乘以100并取整，用于写入寄存器
	 */
	public int multiply100(double doubleStyle) {
		// Rounded to the nearest whole number, so 14.04 * 100 = 1403.99… is sent as 1404.
		return (int)Math.round(doubleStyle * 10 * 10);
	}
	
	/*
	 * byte[0] modbus地址
	 * byte[1] 功能码  00~7f
	 * byte[2] 寄存器地址高位
	 * byte[3] 寄存器地址低位
	 * byte[4] 寄存器数目高位
	 * byte[5] 寄存器数目低位
	 * 写多个寄存器时 byte[6] 为字节数，从byte[7]开始  内容
	 * 
	 */	
	
	
	public byte[] getDeviceIdCommandBytes(){
		// Goes to address 0xF8 with function byte 0x45 instead of address 1. Bytes 2 to 5 come out
		// as 00 01 01 F8, because byte 2 keeps Java's default zero.
		byte[] getDeviceIdCommand = new byte[6];
		getDeviceIdCommand[0] = (byte)0xF8;
		getDeviceIdCommand[1] = 0x45;
		getDeviceIdCommand[3] = 0x01;
		getDeviceIdCommand[4] = 0x01;
		getDeviceIdCommand[5] = (byte)0xF8;
		
		return getDeviceIdCommand;
	}
	
	/**
	 * Produces the same six bytes as getDeviceIdCommandBytes except the last, which carries
	 * setValue. The cast keeps only its low eight bits, so 300 (0x12C) is sent as 0x2C. Values
	 * from 128 to 255 become negative Java bytes but keep the same bits on the wire.
	 */
	public byte[] setDeviceIdCommandBytes(int setValue){
		byte[] setDeviceIdCommand = new byte[6];
		setDeviceIdCommand[0] = (byte)0xF8;
		setDeviceIdCommand[1] = 0x45;
		setDeviceIdCommand[3] = 0x01;
		setDeviceIdCommand[4] = 0x01;
		setDeviceIdCommand[5] = 0x01;
		setDeviceIdCommand[5] = (byte)setValue;
		
		return setDeviceIdCommand;
	}
	
	/**
	 * Function 0x02 is the standard Modbus read-discrete-inputs request. The start is 0x2000 (byte
	 * 3 stays zero) and the quantity is 1, so the reply reports a single input bit.
	 */
	public byte[] get2000_CommandBytes(){
		byte[] get2000Command = new byte[6];
		get2000Command[0] = 0x01;
		get2000Command[1] = 0x02;
		get2000Command[2] = 0x20;
		get2000Command[5] = 0x01;
	
		return get2000Command;

	}
	
	/**
	 * The same discrete-input read at 0x200C: bytes 2 and 3 are 0x20 and 0x0C, and the count stays
	 * 1.
	 */
	public byte[] get200C_CommandBytes(){
		byte[] get200COMMAND = new byte[6];
		get200COMMAND[0] = 0x01;
		get200COMMAND[1] = 0x02;
		get200COMMAND[2] = 0x20;
		get200COMMAND[3] = 0x0c;
		get200COMMAND[5] = 0x01;
		return get200COMMAND;
	}
	
	/**
	 * Function 0x04 reads input registers, the read-only block that getReadOneRegisterFuncionCode
	 * also maps to 4. The end register is start + count − 1, so start 0x3000 with count 8 covers
	 * 0x3000 through 0x3007.
	 */
	public byte[] get3000_To_3007_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x30;
		getCommand[5] = 0x08;
		
		return getCommand;
	}
	
	/**
	 * Reads the first half of the 0x3000 block: count 4 covers 0x3000 to 0x3003.
	 * get3004_To_3007_CommandBytes reads the other half, and together they match the
	 * eight-register read above.
	 */
	public byte[] get3000_To_3003_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x30;
		getCommand[5] = 0x04;
		
		return getCommand;
	}
	
	/**
	 * Byte 3 = 0x04 moves the start to 0x3004. Byte 4, the count's high byte, stays zero because
	 * every count in these fixed reads fits in one byte.
	 */
	public byte[] get3004_To_3007_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x30;
		getCommand[3] = 0x04;
		getCommand[5] = 0x04;
		
		return getCommand;
	}
	
	/**
	 * Reads the single input register 0x300E. getReadOneRegisterFuncionCode has no case for
	 * 0x300E, so readOneRegisterCommand(0x300E) would put function byte 0 where this frame has
	 * 0x04.
	 */
	public byte[] get300E_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x30;
		getCommand[3] = 0x0e;
		getCommand[5] = 0x01;
		
		return getCommand;
	}
	
	/**
	 * Count 4 from 0x3100 covers 0x3100 to 0x3103.
	 */
	public byte[] get3100_To_3103_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x31;
		getCommand[5] = 0x04;
		
		return getCommand;
	}
	
	/**
	 * Count 0x10 (16) from 0x3100 ends at 0x310F. This is the widest read of the 0x31xx block; the
	 * next two methods cover its first half.
	 */
	public byte[] get3100_To_310F_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x31;
		getCommand[5] = 0x10;
		
		return getCommand;
	}
	
	/**
	 * Count 8 covers 0x3100 to 0x3107. get3100_To_3103 and get3104_To_3107 split the same range
	 * into two four-register reads.
	 */
	public byte[] get3100_To_3107_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x31;
		getCommand[5] = 0x08;
		
		return getCommand;
	}
	
	public byte[] get3104_To_3107_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x31;
		getCommand[3] = 0x04;
		getCommand[5] = 0x04;
		
		return getCommand;
	}
	
	/**
	 * Starts at 0x310C, and count 6 runs to 0x3111. All six addresses are also listed under
	 * function 4 in getReadOneRegisterFuncionCode.
	 */
	public byte[] get310C_To_3111_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x31;
		getCommand[3] = 0x0c;
		getCommand[5] = 0x06;
		
		return getCommand;
	}
	
	/**
	 * Count 2 reads the pair 0x311A and 0x311B.
	 */
	public byte[] get311A_To_311B_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x31;
		getCommand[3] = 0x1a;
		getCommand[5] = 0x02;
		
		return getCommand;
	}
	
	/**
	 * Reads the single input register 0x311D, which the read lookup also lists under function 4.
	 */
	public byte[] get311D_CommandBytes(){
		
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x04;
		baSendCommand[2] = 0x31;
		baSendCommand[3] = 0x1d;
		baSendCommand[5] = 0x01;
		
		return baSendCommand;
	}
	
	/**
	 * Count 3 from 0x3200 reaches 0x3202, though the read lookup lists only 0x3200 and 0x3201.
	 * This fixed frame does not go through that lookup.
	 */
	public byte[] get3200_3202_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x04;
		baSendCommand[2] = 0x32;
		baSendCommand[5] = 0x03;
	
		return baSendCommand;
	}	
	
	/**
	 * Count 0x0C (12) from 0x3300 covers 0x3300 to 0x330B. The next two methods split the same
	 * span into 4 + 8 registers.
	 */
	public byte[] get3300_To_330B_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x33;
		getCommand[5] = 0x0c;
		
		return getCommand;
	}
	
	public byte[] get3300_To_3303_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x33;
		getCommand[5] = 0x04;
		
		return getCommand;
	}
	
	/**
	 * Starts at 0x3304, and 8 registers end at 0x330B.
	 */
	public byte[] get3304_To_330B_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x33;
		getCommand[3] = 0x04;
		getCommand[5] = 0x08;
		
		return getCommand;
	}

	/**
	 * Starts at 0x330C and reads 8 registers through 0x3313. That span includes 0x3310, which
	 * getReadOneRegisterFuncionCode does not list.
	 */
	public byte[] get330C_To_3313_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x04;
		getCommand[2] = 0x33;
		getCommand[3] = 0x0c;
		getCommand[5] = 0x08;
		
		return getCommand;
	}

	/**
	 * Function 0x03 reads holding registers, the writable 0x90xx block. Byte 2 needs the (byte)
	 * cast because 0x90 (144) is above Java's signed byte maximum of 127. Count 0x0F (15) covers
	 * 0x9000 to 0x900E, the same block set9000_900eRegister writes.
	 */
	public byte[] get9000_To_900E_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[5] = 0x0f;
	
		return baSendCommand;
	}
	
	/**
	 * Count 3 covers 0x9000 to 0x9002, the three registers set9000_9002Register writes.
	 */
	public byte[] get9000_To_9002_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[5] = 0x03;

		return baSendCommand;
	}
	
	/**
	 * Start 0x9003 with count 6 ends at 0x9008. Together with get9009_To_900E this splits 0x9003
	 * to 0x900E into two six-register reads.
	 */
	public byte[] get9003_To_9008_CommandBytes(){
		
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x03;
		baSendCommand[5] = 0x06;
		
		return baSendCommand;
	}
	
	/**
	 * Start 0x9009 with count 6 ends at 0x900E, the last register of the block
	 * set9000_900eRegister writes.
	 */
	public byte[] get9009_To_900E_CommandBytes(){
		
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x09;
		baSendCommand[5] = 0x06;
		
		return baSendCommand;
	}
	
	/**
	 * Reads 0x9010 and 0x9011, the pair set9010_9011Register writes.
	 */
	public byte[] get9010_To_9011_CommandBytes(){
		
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x10;
		baSendCommand[5] = 0x02;
		
		return baSendCommand;
	}
	
	/**
	 * Reads 0x9013 to 0x9015, the three registers set9013_9015_Register fills from the getters
	 * named for the real-time clock.
	 */
	public byte[] get9013_To_9015_CommandBytes(){
		
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x13;
		baSendCommand[5] = 0x03;
		
		return baSendCommand;
	}
	
	/**
	 * Start 0x9017 with count 6 ends at 0x901C.
	 */
	public byte[] get9017_To_901C_CommandBytes(){
		
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x17;
		baSendCommand[5] = 0x06;
		
		return baSendCommand;
	}
	
	/**
	 * Reads the four registers 0x901E to 0x9021 in the same order set901E_To_9021_CommandBytes
	 * writes them.
	 */
	public byte[] get901E_To_9021_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x1e;
		getCommand[5] = 0x04;
		
		return getCommand;
	}
	
	/**
	 * The four readers starting at 0x903D differ only in byte 5. Their counts of 4, 5, 3 and 1 end
	 * at 0x9040, 0x9041, 0x903F and 0x903D.
	 */
	public byte[] get903D_To_9040_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x3d;
		getCommand[5] = 0x04;
		
		return getCommand;
	}
	
	/**
	 * Count 5 reaches 0x9041, the fourth duration register that only set903E_9041Register writes.
	 */
	public byte[] get903D_To_9041_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x3d;
		getCommand[5] = 0x05;
		
		return getCommand;
	}
	
	public byte[] get903D_To_903F_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x3d;
		getCommand[5] = 0x03;
		
		return getCommand;
	}
	
	public byte[] get903D_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x3d;
		getCommand[5] = 0x01;
		
		return getCommand;
	}
	
	/**
	 * Starts one register later, at 0x903E; count 3 ends at 0x9040, the range
	 * set903E_To_9040_CommandBytes writes.
	 */
	public byte[] get903E_To_9040_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x3e;
		getCommand[5] = 0x03;
		
		return getCommand;
	}
	
	/**
	 * Count 12 from 0x9042 ends at 0x904D. That covers both six-register ranges, which
	 * set9042_To_9047 and set9048_To_904D write separately.
	 */
	public byte[] get9042_904D_To_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x42;
		getCommand[5] = 0x0c;
		
		return getCommand;
	}
	
	
	/**
	 * Count 12 from 0x904E ends at 0x9059, the block set904E_9059Register writes in one frame.
	 */
	public byte[] get904E_To_9059_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x4e;
		getCommand[5] = 0x0c;
		
		return getCommand;
	}


	
	/**
	 * The high address byte 0x91 also needs the cast. Count 12 covers 0x9110 to 0x911B.
	 */
	public byte[] get9110_To_911B_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x91;
		getCommand[3] = 0x10;
		getCommand[5] = 0x0c;
		
		return getCommand;
	}
	
	/**
	 * Reads 0x911C to 0x911F, the four registers set911C_911FRegister writes after scaling by 100.
	 */
	public byte[] get911C_To_911F_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x91;
		getCommand[3] = 0x1c;
		getCommand[5] = 0x04;
		
		return getCommand;
	}
	
	/**
	 * Count 6 from 0x9042 ends at 0x9047, the first timer range set9042_To_9047_To_CommandBytes
	 * writes.
	 */
	public byte[] get9042_9047_To_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x42;
		getCommand[5] = 0x06;
		
		return getCommand;
	}
	
	/**
	 * Count 6 from 0x9048 ends at 0x904D, matching set9048_To_904D_To_CommandBytes.
	 */
	public byte[] get9048_904D_To_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x48;
		getCommand[5] = 0x06;
		
		return getCommand;
	}
	
	
	/**
	 * Reads the three registers 0x905A to 0x905C. get905A_905D reads one more, for the fourth
	 * value set905a_905d_Register writes.
	 */
	public byte[] get905A_905C_To_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x5a;
		getCommand[5] = 0x03;
		
		return getCommand;
	}
	
	public byte[] get905A_905D_To_CommandBytes(){
		
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x5a;
		getCommand[5] = 0x04;
		
		return getCommand;
	}
	
	/**
	 * Reads the single holding register 0x9063. The reads down to get9073 each fetch one or two
	 * registers from 0x9063 to 0x9073 and change only bytes 3 and 5.
	 */
	public byte[] get9063_CommandBytes(){
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x63;
		getCommand[5] = 0x01;
		
		return getCommand;
	}

	public byte[] get9065_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x65;
		baSendCommand[5] = 0x01;

		return baSendCommand;
	}
	
	public byte[] get9067_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x67;
		baSendCommand[5] = 0x01;

		return baSendCommand;
	}
	
	public byte[] get9069_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x69;
		baSendCommand[5] = 0x01;

		return baSendCommand;
	}
	
	public byte[] get906A_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x6a;
		baSendCommand[5] = 0x01;

		return baSendCommand;
	}
	
	/**
	 * Count 2 covers 0x906B and 0x906C, the pair set906b_906cRegister writes.
	 */
	public byte[] get906B_To_906C_CommandBytes(){
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x6b;
		getCommand[5] = 0x02;
		
		return getCommand;
	}
	
	public byte[] get906D_To_906E_CommandBytes(){
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x6d;
		getCommand[5] = 0x02;
		
		return getCommand;
	}
	
	public byte[] get9070_CommandBytes(){
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x70;
		getCommand[5] = 0x01;
		
		return getCommand;
	}
	
	public byte[] get9072_To_9073_CommandBytes(){
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x72;
		getCommand[5] = 0x02;
		
		return getCommand;
	}
	
	/**
	 * Count 0x0A (10) covers 0x9078 to 0x9081.
	 */
	public byte[] get9078_To_9081_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x78;
		baSendCommand[5] = 0x0a;

		return baSendCommand;
	}
	
	public byte[] get9078_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x78;
		baSendCommand[5] = 0x01;

		return baSendCommand;
	}
	
	public byte[] get9079_CommandBytes(){
		byte[] getCommand = new byte[6];
		getCommand[0] = 0x01;
		getCommand[1] = 0x03;
		getCommand[2] = (byte)0x90;
		getCommand[3] = 0x79;
		getCommand[5] = 0x01;
		
		return getCommand;
	}
	
	/**
	 * Count 6 from 0x907A ends at 0x907F. set907a_To_907c writes the first half of that span and
	 * set907d_907f_Register writes the second.
	 */
	public byte[] get907A_To_907F_CommandBytes(){
	
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x7a;
		baSendCommand[5] = 0x06;
	
		return baSendCommand;
	}

	/**
	 * Byte 3 = 0x80 needs a cast because it is above 127. The read covers 0x9080 and 0x9081.
	 */
	public byte[] get9080_To_9081_CommandBytes(){
		byte[] baSendCommand = new byte[6];
					
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = (byte)0x80;
		baSendCommand[5] = 0x02;
	
		return baSendCommand;
	}
	
	/**
	 * Reads 0x9082 and 0x9083, which set9082_9083Register writes with a fixed function byte.
	 */
	public byte[] get9082_To_9083_CommandBytes(){
				
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = (byte)0x82;
		baSendCommand[5] = 0x02;
	
		return baSendCommand;
	}
	
	public byte[] get9084_To_9085_CommandBytes(){
				
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = (byte)0x84;
		baSendCommand[5] = 0x02;
	
		return baSendCommand;
	}
	
	/**
	 * Reads the six registers 0x9086 to 0x908B. set9086_9088Register and set9089_908bRegister
	 * write them back as two three-register frames.
	 */
	public byte[] get9086_To_908B_CommandBytes(){
		
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = (byte)0x86;
		baSendCommand[5] = 0x06;
	
		return baSendCommand;
	}
	
	/**
	 * Builds a read, not a write: function 0x03, start 0x9000, count 15, the same bytes as
	 * get9000_To_900E_CommandBytes.
	 */
	public byte[] set9000_To_9002_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[5] = 0x0f;

		return baSendCommand;
	}
	

	/**
	 * Builds a five-byte Modbus function 0x2B frame with MEI type 0x0E, the standard
	 * read-device-identification request. Byte 3 = 0x01 is the read code for the basic
	 * identification objects. Byte 4, left at zero, is the object id to start from.
	 */
	public byte[] get0E01_CommandBytes(){
		byte[] baSendCommand = new byte[5];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x2b;
		baSendCommand[2] = 0x0e;
		baSendCommand[3] = 0x01;
		
		return baSendCommand;
	}
	
	/**
	 * Identical to get0E01_CommandBytes except byte 3 = 0x02, the standard read code for the
	 * regular identification objects.
	 */
	public byte[] get0E01_deviceSN_CommandBytes(){
		byte[] baSendCommand = new byte[5];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x2b;
		baSendCommand[2] = 0x0e;
		baSendCommand[3] = 0x02;
		
		return baSendCommand;
	}
	
	/**
	 * Also a holding-register read of 15 registers from 0x9000 with function 0x03, the same bytes
	 * as get9000_To_900E_CommandBytes.
	 */
	public byte[] set9009_To_900E_CommandBytes(){
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[5] = 0x0f;

		return baSendCommand;
	}
	
	/**
	 * Builds a fixed 15-byte write-multiple-registers frame (function 0x10) for 0x901E to 0x9021:
	 * seven header bytes, then four 16-bit values, high byte first. The two threshold voltages are
	 * scaled by 100 here with float arithmetic, not through multiply100. The other two fields are
	 * truncated to int and sent unscaled.
	 */
	public byte[] set901E_To_9021_CommandBytes(SolarControlerData msolarData){
		
		int  nightThreshold100, openEnsureTime, dayThreshold100, dayTimeMode;
		
		double nightThresholdVoltage = msolarData.getReg_901e_optical_night_threshold_voltage_100();
		// The (int) cast truncates toward zero, so a stored 5.9 goes out as 5, with no scaling by
		// 100.
		openEnsureTime = (int) msolarData.getReg_901f_optical_open_ensure_time();
		
		double dayThresholdVoltage = msolarData.getReg_9020_optical_day_threshold_voltage_100();
		dayTimeMode = (int) msolarData.getReg_9021_optical_signal_day_time_mode_100();
		
		byte[] baSendCommand = new byte[15];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x1e;
		baSendCommand[4] = 0x00;
		// Quantity 4 registers and byte count 8 (two per register) give 7 + 8 = 15 bytes in total.
		baSendCommand[5] = 0x04;
		baSendCommand[6] = 0x08;
		
		// Rounded after scaling. For example, 13.5 becomes 1350 (0x0546) and goes out as bytes
		// 0x05, 0x46.
		nightThreshold100 =Math.round( (float)nightThresholdVoltage * 100.0f);
		// The shift-and-mask pair writes the high byte, then the low byte. Only the low 16 bits
		// survive, so 70000 (0x11170) would be sent as 0x11, 0x70.
		baSendCommand[7] = (byte)(nightThreshold100 >> 8 & 0xFF);
		baSendCommand[8] = (byte)(nightThreshold100 & 0xFF);
		
		// Negative values keep their two's-complement low 16 bits, so −1 goes out as 0xFF, 0xFF.
		baSendCommand[9] = (byte)((openEnsureTime >> 8 ) & 0xFF);
		baSendCommand[10] = (byte)(openEnsureTime & 0xFF);
		
		// Rounds the same way as the night threshold: 12.0 becomes 1200 (0x04B0) and is sent as
		// 0x04, 0xB0.
		dayThreshold100 =Math.round( (float)dayThresholdVoltage * 100.0f);
		baSendCommand[11] = (byte)(dayThreshold100 >> 8 & 0xFF);
		baSendCommand[12] = (byte)(dayThreshold100 & 0xFF);
		
		// The truncated mode value fills the last register, 0x9021, at bytes 13 and 14.
		baSendCommand[13] = (byte)((dayTimeMode >> 8 ) & 0xFF);
		baSendCommand[14] = (byte)(dayTimeMode & 0xFF);

		return baSendCommand;
	}

	
	
	/**
	 * Writes the single register 0x903D with function 0x10: quantity 1, byte count 2, nine bytes
	 * in total. Only index 8, the low data byte, takes value, cut to eight bits; index 7 stays
	 * zero. Values from 0 to 255 are therefore sent exactly.
	 */
	public byte[] set903D_CommandBytes( int value){
		
		byte[] baSendCommand = new byte[9];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x3d;
		baSendCommand[5] = 0x01;
		baSendCommand[6] = 0x02;
		baSendCommand[8] = (byte)value;
		
		return baSendCommand;
	}
	
	
	/**
	 * Passes start 0x903E to the double overload of setTwoRegCommandBytes, so the first two
	 * duration fields land in 0x903E and 0x903F.
	 */
	public byte[] set903E_To_903F_CommandBytes(SolarControlerData tempSolarData){
		
		return setTwoRegCommandBytes(0x903e,tempSolarData.getReg_903e_work_duration_one(),tempSolarData.getReg_903f_work_duration_two());
	}
	
	
	/**
	 * Truncates both doubles toward zero (2.7 becomes 2) and delegates to the int overload. No
	 * scaling by 100 happens on this path.
	 */
	public byte[] setTwoRegCommandBytes(int iBeginAdrress,double valueOne,double valueTwo){

		return setTwoRegCommandBytes(iBeginAdrress,(int)valueOne,(int)valueTwo);
	}
	
	
	/**
	 * Frame length is 7 + 2 × 2 = 11 bytes.
	 */
	public byte[] setTwoRegCommandBytes(int iBeginAdrress,int valueOne,int valueTwo){
		
		// The count of 2 drives bytes 5 and 6: quantity 2 and byte count 4.
		int iAddressNum = 2;
		byte[] baSendCommand = new byte[11];
		baSendCommand[0] = 0x01;
		// The function byte comes from getWriteOneRegisterFuncionCode. For a start it does not
		// list, such as 0x9041 or 0x9082, that byte is 0.
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		// Element 1 of the helper's result goes into byte 2 and element 0 into byte 3. Every
		// builder here uses that same order for addresses and values.
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		// Splits each value by shifting. For durations of 300 and 45, bytes 7 to 10 become 0x01
		// 0x2C 0x00 0x2D.
		baSendCommand[7] = (byte)(valueOne >> 8 & 0xFF);
		baSendCommand[8] = (byte)(valueOne & 0xFF);
		baSendCommand[9] = (byte)(valueTwo >> 8 & 0xFF);
		baSendCommand[10] = (byte)(valueTwo & 0xFF);

		return baSendCommand;
		
	}
	

	
	
	/**
	 * Sends the three durations for 0x903E to 0x9040 through the double overload of
	 * setThreeRegCommandBytes, giving a 13-byte frame. The fourth duration at 0x9041 is written
	 * only by set903E_9041Register.
	 */
	public byte[] set903E_To_9040_CommandBytes(SolarControlerData tempSolarData){
		
		return setThreeRegCommandBytes(0x903e,tempSolarData.getReg_903e_work_duration_one(),tempSolarData.getReg_903f_work_duration_two(),tempSolarData.getReg_9040_work_duration_three());
	}
	
	/**
	 * Builds a fixed 15-byte frame for the four registers 0x903E to 0x9041 with function 0x10
	 * hard-coded, so the lookup, which has no 0x9041 case, is not consulted. Each getter result
	 * goes to parseIntergerToIntArray without scaling.
	 */
	public byte[] set903E_9041Register(SolarControlerData msolarData){
		
		byte[] baSendCommand = new byte[15];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x3e;
		baSendCommand[4] = 0x00;
		baSendCommand[5] = 0x04;
		baSendCommand[6] = 0x08;
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_903e_work_duration_one());
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_903f_work_duration_two());
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9040_work_duration_three());
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9041_work_duration_four());
		baSendCommand[13] = (byte)iaDate[1];
		baSendCommand[14] = (byte)iaDate[0];

		return baSendCommand;
	}
	
	/**
	 * Builds a fixed 11-byte frame for 0x9082 and 0x9083. The function byte is set directly
	 * because the write lookup has no 0x9082 case. Byte 3 needs the cast since 0x82 is above 127.
	 */
	public byte[] set9082_9083Register(SolarControlerData msolarData){
		
		byte[] baSendCommand = new byte[11];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = (byte)0x82;
		baSendCommand[4] = 0x00;
		baSendCommand[5] = 0x02;
		baSendCommand[6] = 0x04;
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9082_work_duration_five());
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9083_work_duration_six());
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		

		return baSendCommand;
	}
	
	
	
	
	/**
	 * Writes 0x907A to 0x907C through setThreeRegCommandBytes, whose double overload truncates
	 * each getter value. set907d_907f_Register, by contrast, scales by 100.
	 */
	public byte[] set907a_To_907c_CommandBytes(SolarControlerData tempSolarData){
		
		return setThreeRegCommandBytes(0x907a,tempSolarData.getReg_907a(),tempSolarData.getReg_907b(),tempSolarData.getReg_907c());
	}
	
	/**
	 * Sends the first timer period in register order: open second, minute and hour at 0x9042 to
	 * 0x9044, then close second, minute and hour at 0x9045 to 0x9047. The result is a 19-byte
	 * frame from setSixRegCommand.
	 */
	public byte[] set9042_To_9047_To_CommandBytes(SolarControlerData tempSolarData){
		
		return setSixRegCommand(0x9042,tempSolarData.getReg_9042_time_one_open_second(),
				tempSolarData.getReg_9043_time_one_open_minute() ,
				tempSolarData.getReg_9044_time_one_open_hour() ,
				tempSolarData.getReg_9045_time_one_close_second() ,
				tempSolarData.getReg_9046_time_one_close_minute() ,
				tempSolarData.getReg_9047_time_one_close_hour() 
				);
	}
	/**
	 * Truncates the six doubles to int and delegates. This overload is private, so only the two
	 * timer setters in this class reach it.
	 */
	private byte[] setSixRegCommand(int iBeginAdrress, double valueOne, double valueTwo,
			double valueThree, double valueFour, double valueFive, double valueSix) {
		
		return setSixRegCommand(iBeginAdrress, (int)valueOne, (int)valueTwo, (int)valueThree, (int)valueFour, (int)valueFive, (int)valueSix);
	}

	
	/**
	 * Builds the header like setTwoRegCommandBytes with quantity 6 and byte count 12, for 7 + 12 =
	 * 19 bytes in total.
	 */
	private byte[] setSixRegCommand(int iBeginAdrress,int valueOne,int valueTwo,
			int valueThree,int valueFour,int valueFive,int valueSix){
		
		int iAddressNum = 6;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		baSendCommand[7] = (byte)( (byte)valueOne >> 8 );
		// The low byte of each pair takes the value masked to eight bits, so a minute of 30 puts
		// 0x1E in byte 8.
		baSendCommand[8] = (byte)(valueOne & 0xFF);
		baSendCommand[9] = (byte)((byte)valueTwo >> 8);
		baSendCommand[10] = (byte)(valueTwo & 0xFF);
		baSendCommand[11] = (byte)((byte)valueThree >> 8 );
		baSendCommand[12] = (byte)(valueThree & 0xFF);
		
		baSendCommand[13] = (byte)((byte)valueFour >> 8 );
		baSendCommand[14] = (byte)(valueFour & 0xFF);
		baSendCommand[15] = (byte)((byte)valueFive >> 8 );
		baSendCommand[16] = (byte)(valueFive & 0xFF);
		baSendCommand[17] = (byte)((byte)valueSix >> 8 );
		baSendCommand[18] = (byte)(valueSix & 0xFF);

		return baSendCommand;
		
	}
	
	
	/**
	 * Writes the second timer period to 0x9048 to 0x904D, in the same six-field order as
	 * set9042_To_9047_To_CommandBytes.
	 */
	public byte[] set9048_To_904D_To_CommandBytes(SolarControlerData tempSolarData){
		
		return setSixRegCommand(0x9048,tempSolarData.getReg_9048_time_two_open_second(), 
				tempSolarData.getReg_9049_time_two_open_minute() ,
				tempSolarData.getReg_904a_time_two_open_hour() ,
				tempSolarData.getReg_904b_time_two_close_second() ,
				tempSolarData.getReg_904c_time_two_close_minute() ,
				tempSolarData.getReg_904d_time_two_close_hour() 
				);
	}
	


	
	/**
	 * Writes the third and fourth periods, 0x904E to 0x9059, in one 31-byte frame with quantity 12
	 * and byte count 24. Register r lands at index 7 + 2 × (r − 0x904E); for example 0x9054 starts
	 * at index 19. Values are not scaled.
	 */
	public byte[] set904E_9059Register(SolarControlerData msolarData){
		
		byte[] baSendCommand = new byte[31];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x4e;
		baSendCommand[4] = 0x00;
		baSendCommand[5] = 0x0c;
		baSendCommand[6] = 0x18;
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_904e_time_three_open_second());
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_904f_time_three_open_minute());
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9050_time_three_open_hour());
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9051_time_three_close_second());
		baSendCommand[13] = (byte)iaDate[1];
		baSendCommand[14] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9052_time_three_close_minute());
		baSendCommand[15] = (byte)iaDate[1];
		baSendCommand[16] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9053_time_three_close_hour());
		baSendCommand[17] = (byte)iaDate[1];
		baSendCommand[18] = (byte)iaDate[0];

		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9054_time_four_open_second());
		baSendCommand[19] = (byte)iaDate[1];
		baSendCommand[20] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9055_time_four_open_minute());
		baSendCommand[21] = (byte)iaDate[1];
		baSendCommand[22] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9056_time_four_open_hour());
		baSendCommand[23] = (byte)iaDate[1];
		baSendCommand[24] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9057_time_four_close_second());
		baSendCommand[25] = (byte)iaDate[1];
		baSendCommand[26] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9058_time_four_close_minute());
		baSendCommand[27] = (byte)iaDate[1];
		baSendCommand[28] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9059_time_four_close_hour());
		baSendCommand[29] = (byte)iaDate[1];
		baSendCommand[30] = (byte)iaDate[0];
		
		return baSendCommand;
	}

	/**
	 * Writes the fifth and sixth periods to 0x9110 to 0x911B, laid out like set904E_9059Register,
	 * with 0x91 cast into byte 2.
	 */
	public byte[] set9110_911BRegister(SolarControlerData msolarData){
		
		byte[] baSendCommand = new byte[31];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x91;
		baSendCommand[3] = 0x10;
		baSendCommand[4] = 0x00;
		baSendCommand[5] = 0x0c;
		baSendCommand[6] = 0x18;
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9110_time_five_open_second());
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9111_time_five_open_minute());
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9112_time_five_open_hour());
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9113_time_five_close_second());
		baSendCommand[13] = (byte)iaDate[1];
		baSendCommand[14] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9114_time_five_close_minute());
		baSendCommand[15] = (byte)iaDate[1];
		baSendCommand[16] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9115_time_five_close_hour());
		baSendCommand[17] = (byte)iaDate[1];
		baSendCommand[18] = (byte)iaDate[0];

		
		
		// The sixth period begins at index 19, register 0x9116, six registers after the fifth
		// period's start.
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9116_time_six_open_second());
		baSendCommand[19] = (byte)iaDate[1];
		baSendCommand[20] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9117_time_six_open_minute());
		baSendCommand[21] = (byte)iaDate[1];
		baSendCommand[22] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9118_time_six_open_hour());
		baSendCommand[23] = (byte)iaDate[1];
		baSendCommand[24] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9119_time_six_close_second());
		baSendCommand[25] = (byte)iaDate[1];
		baSendCommand[26] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_911a_time_six_close_minute());
		baSendCommand[27] = (byte)iaDate[1];
		baSendCommand[28] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_911b_time_six_close_hour());
		baSendCommand[29] = (byte)iaDate[1];
		baSendCommand[30] = (byte)iaDate[0];
		
		return baSendCommand;
	}
	

	
	
	/**
	 * Writes four values to 0x911C to 0x911F, each scaled by multiply100 before splitting; 50.5
	 * becomes 5050 (0x13BA).
	 */
	public byte[] set911C_911FRegister(SolarControlerData msolarData){
		
		byte[] baSendCommand = new byte[15];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x91;
		baSendCommand[3] = 0x1c;
		baSendCommand[4] = 0x00;
		baSendCommand[5] = 0x04;
		baSendCommand[6] = 0x08;
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_911c_led_current_3_percent_100()));
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_911d_led_current_4_percent_100()));
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_911e_led_current_5_percent_100()));
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_911f_led_current_6_percent_100()));
		baSendCommand[13] = (byte)iaDate[1];
		baSendCommand[14] = (byte)iaDate[0];
		
		return baSendCommand;
	}
	
	

	

	/**
	 * Returns the six-byte read of holding register 0x9067, the same bytes as
	 * get9067_CommandBytes.
	 */
	public byte[] set9067_CommandBytes(byte[] bareadddate){


		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x03;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x67;
		baSendCommand[5] = 0x01;

		return baSendCommand;
	}
	
	/** 
	 * 发送读单个寄存器信息的bytes
	 */
	public byte[] readOneRegisterCommand(int iReadRegisterAddress) {
		
		// The function byte comes from getReadOneRegisterFuncionCode: 1 for coils 2, 3, 5 and 6, 4
		// for the listed 0x3xxx registers, 3 for the listed 0x90xx registers, and 0 otherwise. For
		// example, 0x9021 is listed by the write lookup but not by this one.
		int iAddressNum = 1;
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getReadOneRegisterFuncionCode(iReadRegisterAddress);
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iReadRegisterAddress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		// The count is fixed at 1, so the reply carries one register, or one status bit for a coil
		// address.
		baSendCommand[5] =(byte) iAddressNum;

		return baSendCommand;
	}

	/** 
	 * 设置单个寄存器值的命令
	 */
	public byte[] setOneRegisterCommand(int iBeginAdrress,int value){
		
		// Builds a single-register write in the multiple-register layout: quantity 1, byte count
		// 2, 7 + 2 = 9 bytes.
		int iAddressNum = 1;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		// The value is split by the same helper as the address, element 1 first, and is sent
		// unscaled. The double overload further down truncates rather than scales, so 13.8 arrives
		// here as 13.
		int[] iaWriteValueArray = ResolveReaderData.parseIntergerToIntArray(value);
		baSendCommand[7] = (byte)iaWriteValueArray[1];
		baSendCommand[8] = (byte)iaWriteValueArray[0];

		return baSendCommand;
	}
	
	
	
	/**
	 * Truncates each double to int (12.9 becomes 12) before delegating to the int overload.
	 */
	public byte[] setThreeRegCommandBytes(int iBeginAdrress,double valueOne,double valueTwo,double valueThree){
		
		return setThreeRegCommandBytes(iBeginAdrress,(int)valueOne,(int)valueTwo,(int)valueThree);
	}
	
	
	
	
	
	
	
	/**
	 * Builds a three-register frame with quantity 3 and byte count 6, 13 bytes in total. Values
	 * are split by shift and mask as in setTwoRegCommandBytes, so only their low 16 bits are sent.
	 */
	public byte[] setThreeRegCommandBytes(int iBeginAdrress,int valueOne,int valueTwo,int valueThree){
		
		int iAddressNum = 3;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		baSendCommand[7] = (byte)(valueOne >> 8 & 0xFF);
		baSendCommand[8] = (byte)(valueOne & 0xFF);
		baSendCommand[9] = (byte)(valueTwo >> 8 & 0xFF);
		baSendCommand[10] = (byte)(valueTwo & 0xFF);
		baSendCommand[11] = (byte)(valueThree >> 8 & 0xFF);
		baSendCommand[12] = (byte)(valueThree & 0xFF);

		return baSendCommand;
		
	}
	
	
	
	/**
	 * Writes the whole block 0x9000 to 0x900E in one 37-byte frame: 15 registers, byte count 0x1E
	 * (30). The first two values go out as the getters return them. The thirteen from 0x9002 on
	 * pass through multiply100.
	 */
	public byte[] set9000_900eRegister(SolarControlerData msolarData){
		
		byte[] baSendCommand = new byte[37];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = 0x00;
		baSendCommand[4] = 0x00;
		baSendCommand[5] = 0x0f;
		baSendCommand[6] = 0x1e;
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9000_battery_type());
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9001_battery_capacity());
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		// Scaling starts with this register: 13.6 becomes 1360 before it is split.
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9002_temperature_compensation_algorithm_100()));
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9003_over_voltage_off_voltage_100()));
		baSendCommand[13] = (byte)iaDate[1];
		baSendCommand[14] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9004_charge_limit_voltage_100()));
		baSendCommand[15] = (byte)iaDate[1];
		baSendCommand[16] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9005_over_voltage_off_recover_voltage_100()));
		baSendCommand[17] = (byte)iaDate[1];
		baSendCommand[18] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9006_balance_voltage_100()));
		baSendCommand[19] = (byte)iaDate[1];
		baSendCommand[20] = (byte)iaDate[0];

		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9007_promote_voltage_100()));
		baSendCommand[21] = (byte)iaDate[1];
		baSendCommand[22] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9008_floating_charge_voltage_100()));
		baSendCommand[23] = (byte)iaDate[1];
		baSendCommand[24] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9009_promote_rover_voltage_100()));
		baSendCommand[25] = (byte)iaDate[1];
		baSendCommand[26] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_900a_low_voltage_off_recover_voltage_100()));
		baSendCommand[27] = (byte)iaDate[1];
		baSendCommand[28] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_900b_under_voltage_alarm_voltage_recover_100()));
		baSendCommand[29] = (byte)iaDate[1];
		baSendCommand[30] = (byte)iaDate[0];

		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_900c_under_voltage_alarm_voltage_100()));
		baSendCommand[31] = (byte)iaDate[1];
		baSendCommand[32] = (byte)iaDate[0];

		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_900d_low_voltage_off_voltage_100()));
		baSendCommand[33] = (byte)iaDate[1];
		baSendCommand[34] = (byte)iaDate[0];

		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_900e_recharge_limit_voltage_100()));
		baSendCommand[35] = (byte)iaDate[1];
		baSendCommand[36] = (byte)iaDate[0];
		
		return baSendCommand;
	}

	
	
	/**
	 * iBeginAdrress sets only the function byte and the address bytes. The three values come from
	 * the 0x9000 to 0x9002 fields whichever start is passed, and only the third is scaled by 100.
	 */
	public byte[] set9000_9002Register(int iBeginAdrress,SolarControlerData msolarData){
		
		int iAddressNum = 3;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9000_battery_type());
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9001_battery_capacity());
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9002_temperature_compensation_algorithm_100()));
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];
		
		return baSendCommand;
	}

	
	
	/**
	 * Sets function 0x10 directly instead of looking it up. Both limits pass through multiply100,
	 * so −5.0 becomes −500 before the helper splits it.
	 */
	public byte[] set9010_9011Register(int iBeginAdrress,SolarControlerData msolarData){
		
		int iAddressNum = 2;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9010_lower_temperature_charging_limit_100()));
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9011_lower_temperature_discharging_limit_100()));
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];

		
		return baSendCommand;
	}

	

	/**
	 * Writes three values from the getters named for the real-time clock to 0x9013 to 0x9015,
	 * unscaled. The write lookup lists all three addresses under 16.
	 */
	public byte[] set9013_9015_Register(int iBeginAdrress,SolarControlerData msolarData){
		
		int iAddressNum = 3;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9013_real_time_clock_second_minute());
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9014_real_time_clock_hour_day());
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9015_real_time_clock_month_year());
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];
	
		return baSendCommand;
	}

	
	
	/**
	 * Writes three output-power values, each multiplied by 100 and rounded via multiply100. The
	 * function byte comes from the lookup, which lists 0x905A.
	 */
	public byte[] set905a_905c_Register(int iBeginAdrress,SolarControlerData msolarData){
		
		int iAddressNum = 3;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_905a_output_power_1_percent_100()));
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_905b_output_power_2_percent_100()));
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_905c_output_power_3_percent_100()));
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];

	
		return baSendCommand;
	}

	
	
	/**
	 * Like set905a_905c_Register plus a fourth value: quantity 4, byte count 8, 15 bytes in total.
	 * The function byte depends only on iBeginAdrress; 0x905D itself is not in the write lookup.
	 */
	public byte[] set905a_905d_Register(int iBeginAdrress,SolarControlerData msolarData){
		
		int iAddressNum = 4;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_905a_output_power_1_percent_100()));
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_905b_output_power_2_percent_100()));
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_905c_output_power_3_percent_100()));
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];

		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_905d_output_power_4_percent_100()));
		baSendCommand[13] = (byte)iaDate[1];
		baSendCommand[14] = (byte)iaDate[0];

	
		return baSendCommand;
	}

	
	
	
	
	
	/**
	 * Builds a fixed 11-byte frame for 0x9084 and 0x9085 with function 0x10 set directly. Both
	 * percentages are scaled by 100.
	 */
	public byte[] set9084_9085Register(SolarControlerData msolarData){
		
		byte[] baSendCommand = new byte[11];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = (byte)0x84;
		baSendCommand[4] = 0x00;
		baSendCommand[5] = 0x02;
		baSendCommand[6] = 0x04;
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9084_output_power_5_percent_100()));
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9085_output_power_6_percent_100()));
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];

		return baSendCommand;
	}
	
	/**
	 * Writes two hold-time values, unscaled, to the register pair that starts at iBeginAdrress, in
	 * an 11-byte frame.
	 */
	public byte[] set906b_906cRegister(int iBeginAdrress,SolarControlerData msolarData){
		
		int iAddressNum = 2;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_906b_balance_hold_time());
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_906c_promot_hold_time());
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];

		return baSendCommand;
	}

	
	
	
	/**
	 * Writes three values, each scaled by 100, in a 13-byte frame. The lookup lists 0x907D, so
	 * that start yields function 16.
	 */
	public byte[] set907d_907f_Register(int iBeginAdrress,SolarControlerData msolarData){
		
		int iAddressNum = 3;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_907d_100()));
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_907e_100()));
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];

		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_907f_100()));
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];
	
		return baSendCommand;
	}

	
	
	/**
	 * Writes the two LED current percentages, each scaled by 100. The lookup lists 0x9080, so
	 * passing that start yields function 16.
	 */
	public byte[] set9080_9081Register(int iBeginAdrress,SolarControlerData msolarData){
		
		int iAddressNum = 2;
		byte[] baSendCommand = new byte[7 +2*iAddressNum ];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iBeginAdrress);
		
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iBeginAdrress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];
		baSendCommand[4] = 0;
		baSendCommand[5] = (byte)iAddressNum;
		baSendCommand[6] = (byte)(2*iAddressNum);
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9080led_current_1_percent_100()));
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9081_led_current_2_percent_100()));
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];

	
		return baSendCommand;
	}

	
	
	/**
	 * Builds a fixed 13-byte frame for 0x9086 to 0x9088 with the three getter values unscaled and
	 * function 0x10 set directly.
	 */
	public byte[] set9086_9088Register(SolarControlerData msolarData){
		
		byte[] baSendCommand = new byte[13];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = (byte)0x86;
		baSendCommand[4] = 0x00;
		baSendCommand[5] = 0x03;
		baSendCommand[6] = 0x06;
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9086());
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9087());
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(msolarData.getReg_9088());
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];


		return baSendCommand;
	}

	
	
	/**
	 * Builds a fixed 13-byte frame for 0x9089 to 0x908B, each value scaled by 100. These are the
	 * second three of the six registers get9086_To_908B reads.
	 */
	public byte[] set9089_908bRegister(SolarControlerData msolarData){
		
		byte[] baSendCommand = new byte[13];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 0x10;
		baSendCommand[2] = (byte)0x90;
		baSendCommand[3] = (byte)0x89;
		baSendCommand[4] = 0x00;
		baSendCommand[5] = 0x03;
		baSendCommand[6] = 0x06;
		
		int[] iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_9089_100()));
		baSendCommand[7] = (byte)iaDate[1];
		baSendCommand[8] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_908a_100()));
		baSendCommand[9] = (byte)iaDate[1];
		baSendCommand[10] = (byte)iaDate[0];
		
		iaDate = ResolveReaderData.parseIntergerToIntArray(multiply100(msolarData.getReg_908b_100()));
		baSendCommand[11] = (byte)iaDate[1];
		baSendCommand[12] = (byte)iaDate[0];


		return baSendCommand;
	}

	
	
	

	
	
	/**
	 * Writes the twelve settings 0x9003 to 0x900E, placing each pair at a running index instead of
	 * at fixed positions. The index starts at 7 and is 31 after the twelfth pair, equal to the
	 * array length.
	 */
	public byte[] setReg9003To900eCommand(SolarControlerData mSolarData){
		
		int[] iaWriteValue;
		byte[] baSendCommand = new  byte[31];
		baSendCommand[0] = 0x01;//地址
		baSendCommand[1] = 0x10;//功能码
		baSendCommand[2] = (byte)0x90;//寄存器起始地址
		baSendCommand[3] = 0x03;//寄存器起始地址
		// Byte 4, the quantity's high byte, keeps its default zero. Twelve registers need byte
		// count 0x18 (24).
		baSendCommand[5] = 0x0c;//寄存器数量
		baSendCommand[6] = 0x18;
		int iRemainWriteIndex = 7;
		
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_9003_over_voltage_off_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_9004_charge_limit_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_9005_over_voltage_off_recover_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_9006_balance_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_9007_promote_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_9008_floating_charge_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_9009_promote_rover_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_900a_low_voltage_off_recover_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_900b_under_voltage_alarm_voltage_recover_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_900c_under_voltage_alarm_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_900d_low_voltage_off_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		iaWriteValue = ResolveReaderData.parseIntergerToIntArray(multiply100(mSolarData.getReg_900e_recharge_limit_voltage_100()));
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[1];
		baSendCommand[iRemainWriteIndex++] = (byte)iaWriteValue[0];
		
		return baSendCommand;
	}

	






	
	
	/**
	 * Truncates toward zero before calling the int overload, so 3.99 is written as 3, neither
	 * rounded nor scaled.
	 */
	public byte[] setOneRegisterCommand(int iWriteRegisterAddress,double writeValueDouble) {
		
		return setOneRegisterCommand(iWriteRegisterAddress,(int)writeValueDouble) ;
	}
	
	
	
	/**
	 * Builds a six-byte frame with the address followed directly by a 16-bit value, without the
	 * quantity or byte-count fields. This is the layout of the single-write functions. For coil 19
	 * the lookup returns 5.
	 */
	public byte[] setFactoryRegisterCommand(int iWriteRegisterAddress, int writeValue) {
		
		byte[] baSendCommand = new byte[6];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = (byte)getWriteOneRegisterFuncionCode(iWriteRegisterAddress);
		int[] iaAdrressArray = ResolveReaderData.parseIntergerToIntArray(iWriteRegisterAddress);
		baSendCommand[2] = (byte)iaAdrressArray[1];
		baSendCommand[3] = (byte)iaAdrressArray[0];

		int[] iaWriteValueArray = ResolveReaderData.parseIntergerToIntArray(writeValue);
		baSendCommand[4] = (byte)iaWriteValueArray[1];
		baSendCommand[5] = (byte)iaWriteValueArray[0];
	
		return baSendCommand;
	}
	
	
	/**
	 * Standard function 15 (0x0F) writes multiple coils: start 5, quantity 2, one data byte. Data
	 * 3 (binary 11) switches coils 5 and 6 both on, because the lowest bit maps to the first coil.
	 */
	public byte[] getSetLoadTestOpenCommand(){
		byte[] baSendCommand = new byte[8];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 15;
		baSendCommand[3] = 5;
		baSendCommand[5] = 2;
		baSendCommand[6] = 1;
		baSendCommand[7] = 3;
		
		return baSendCommand;
	}
	
	/**
	 * The same coil request with data 1 (binary 01), so coil 5 is on and coil 6 is off.
	 */
	public byte[] getSetLoadTestCloseCommand(){
		byte[] baSendCommand = new byte[8];
		baSendCommand[0] = 0x01;
		baSendCommand[1] = 15;
		baSendCommand[3] = 5;
		baSendCommand[5] = 2;
		baSendCommand[6] = 1;
		baSendCommand[7] = 1;
		
		return baSendCommand;
	}
	
	
	/**
	 * Function 5 writes a single coil: address 19 with value 0xFF00 (byte 4 = 0xFF, byte 5 zero),
	 * which the standard defines as ON.
	 */
	public byte[] getSetFactoryRecoverDefault(){
		byte[] setFactoryDefaultCommand = new byte[6];
		setFactoryDefaultCommand[0] = 0x01;
		setFactoryDefaultCommand[1] = 5;
		setFactoryDefaultCommand[3] = 19;
		setFactoryDefaultCommand[4] = (byte)0xff;
		
		return setFactoryDefaultCommand;
	}
	
	/** 
	 * 获取写寄存器或线圈时的功能码
	 */
	private int getWriteOneRegisterFuncionCode(int iRegisterAddress) {
		
		// Maps an address to a write function code: 5 (write single coil) for coils 2, 3, 5, 6 and
		// 19, and 16 (write multiple registers) for the listed holding registers. Any other
		// address, such as 0x9041, 0x9082 or 0x9110, gives 0, and callers put that 0 straight into
		// byte 1.
		int iReservFuncionCode = 0;
	    switch (iRegisterAddress)
	    {
	            // 01 H的数据为可读写线圈
	        case 2:
	        case 3:	
	        case 5:
	        case 6:	
	        case 19:
	            iReservFuncionCode = 5;
	            break;
	            // 保持寄存器，用写多个寄存器功能码
	        case 0x9000:
	        case 0x9001: 
	        case 0x9002:
	        case 0x9003:
	        case 0x9004:
	        case 0x9005:
	        case 0x9006:
	        case 0x9007:
	        case 0x9008:
	        case 0x9009:
	        case 0x900a:
	        case 0x900b:
	        case 0x900c:
	        case 0x900d:
	        case 0x900e:
	        case 0x9010:
	        case 0x9011: 	
	        case 0x9013:
	        case 0x9014:	
	        case 0x9015:
	        case 0x9016:	
	        case 0x9017:	
	        case 0x9018:	
	        case 0x9019:	
	        case 0x901a:	
	        case 0x901b:
	        case 0x901c:	
	        case 0x901d:	
	        case 0x901e:	
	        case 0x901f:	
	        case 0x9020:	
	        case 0x9021:	
	        case 0x903d:
	        case 0x903e:
	        case 0x903f:
	        case 0x9040:
	        case 0x9042:	
	        case 0x9043:
	        case 0x9044:	
	        case 0x9045:
	        case 0x9046:	
	        case 0x9047:	
	        case 0x9048:	
	        case 0x9049:	
	        case 0x904a:	
	        case 0x904b:	
	        case 0x904c:
	        case 0x904d:	
	        case 0x905a:	
	        case 0x905b:	
	        case 0x905c:
	        case 0x9063:
	        case 0x9065:	
	        case 0x9066:	
	        case 0x9067:	
	        case 0x9068:	
	        case 0x9069:	
	        case 0x906a:
	        case 0x906b:	
	        case 0x906c:	
	        case 0x906d:	
	        case 0x906e:	
	        case 0x9070:	
	        case 0x9072:	
	        case 0x9073:	
	        case 0x9078:
	        case 0x9079:	
	        case 0x907a:	
	        case 0x907b:	
	        case 0x907c:	
	        case 0x907d:	
	        case 0x907e:	
	        case 0x907f:
	        case 0x9080:
	        case 0x9081:
	        case 0x9107:
	            iReservFuncionCode = 16;
	            break;
	           
	        // Unlisted addresses end here with the code still 0; none of the callers in this class
	        // check for it.
	        default:
	            break;
	    }
	    
	    return iReservFuncionCode;
	}
	
	
	/** 
	 * 获取读寄存器或线圈时的功能码
	 */
	public int getReadOneRegisterFuncionCode(int iRegisterAddress) {
		
		// Maps an address to a read function code: 1 (read coils) for 2, 3, 5 and 6, 4 (input
		// registers) and 3 (holding registers) for the listed addresses, and 0 otherwise. Its
		// lists differ from the write lookup: 19, 0x9010, 0x9011, 0x9021 and 0x9040 appear only
		// there, so readOneRegisterCommand gives them function 0.
		int iReservFuncionCode = 0;
	    switch (iRegisterAddress)
	    {
	            // 01 H的数据为可读写线圈
	        case 2:
	        case 3:	
	        case 5:
	        case 6:	
	        	iReservFuncionCode = 1;
	            break;
	            // 04 H的数据为只读寄存器
	        case 0x3000:
	        case 0x3001: 
	        case 0x3002:
	        case 0x3103:
	        case 0x3104:
	        case 0x3105:
	        case 0x3106:
	        case 0x3107:
	        case 0x310c:
	        case 0x310d:
	        case 0x310e:
	        case 0x310f:
	        case 0x3110:
	        case 0x3111:
	        case 0x311a:
	        case 0x311b:
	        case 0x311d:
	        case 0x3200:
	        case 0x3201: 
	        case 0x3300:
	        case 0x3301:	
	        case 0x3302:
	        case 0x3303:	
	        case 0x3304:	
	        case 0x3305:	
	        case 0x3306:
	        case 0x3307:	
	        case 0x3308:	
	        case 0x3309:	
	        case 0x330A:
	        case 0x330B:	
	        case 0x330c:	
	        case 0x330d:	
	        case 0x330e:	
	        case 0x330f:	
	        case 0x3311:
	        case 0x3312:
	        case 0x3313:
	            iReservFuncionCode = 4;
	            break;
	            // 03 H的数据为保持寄存器
	        case 0x9000:
	        case 0x9001:
	        case 0x9002:
	        case 0x9003:
	        case 0x9004:
	        case 0x9005:
	        case 0x9006:
	        case 0x9007:
	        case 0x9008:
	        case 0x9009:
	        case 0x900a:
	        case 0x900b:
	        case 0x900c:
	        case 0x900d:
	        case 0x900e:
	        case 0x9013:
	        case 0x9014:
	        case 0x9015:
	        case 0x9016:
	        case 0x9017:
	        case 0x9018:
	        case 0x9019:
	        case 0x901a:
	        case 0x901b:
	        case 0x901c:
	        case 0x901d:
	        case 0x901e:
	        case 0x901f:
	        case 0x9020:
	        case 0x903d:
	        case 0x903e:
	        case 0x903f:
	        case 0x9042:
	        case 0x9043:
	        case 0x9044:
	        case 0x9045:
	        case 0x9046:
	        case 0x9047:
	        case 0x9048:
	        case 0x9049:
	        case 0x904a:
	        case 0x904b:
	        case 0x904c:
	        case 0x904d:
	        case 0x9063:
	        case 0x9065:
	        case 0x9067:
	        case 0x9068:
	        case 0x9069:
	        case 0x906a:
	        case 0x906b:
	        case 0x906c:
	        case 0x906d:
	        case 0x906e:
	        case 0x9070:
	            iReservFuncionCode = 3;
	            break;
	           
	        default:
	            break;
	    }
	    
	    // This lookup is public, unlike the write lookup, so other classes can use it to check an
	    // address before building a read.
	    return iReservFuncionCode;
	}

	


}
