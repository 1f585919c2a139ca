package ir.prirarel.iranplastproject.views.instruction.mvp;

import ir.prirarel.iranplastproject.model.Instruction;

import java.util.List;

/**
 * Receives one page of instructions, with stored copies already substituted.
 */
public interface InstructionIFace {

    void requestDecision(List<Instruction> list);

}
