// Stand-in for the MyFatoorah card gateway behind the app's main wallet server: the payment methods and limits
// of "topUp"."myFatoorah" in wallet-seed.json and the invoices the wallet opens (MyFatoorahExecutePayment).
// Paid or not is the gateway's answer on its page (MyFatoorahPage): declined unless a test sets TopUp.cardsPaid(true).
package stubserver.wallet;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public final class MyFatoorah {

    public static final class Method {
        public int id;
        public String nameEn;
        public String nameAr;
        public String code;
    }

    public static final class Invoice {
        public int id;
        public String accountNo;
        public String loginSession;
        public int methodId;
        public BigDecimal amount;
        public BigDecimal fees;
        public String receiptUrl;
        public String errorUrl;
        /** pending, paid, failed */
        public String status = "pending";
    }

    public BigDecimal minAmount;
    public BigDecimal maxAmount;
    /** The gateway's fee, a percentage of the amount, added to what the card is charged. */
    public BigDecimal feePercent;
    public List<Method> methods = new ArrayList<>();
    public List<Invoice> invoices = new ArrayList<>();

    /** The invoice of that id (as the page's address gives it), or null. */
    public Invoice invoice(String id) {
        return invoices.stream().filter(i -> String.valueOf(i.id).equals(id)).findFirst().orElse(null);
    }
}
