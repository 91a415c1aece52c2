// Stand-in for the mobile operators' carrier billing (Mondia) behind the app's main wallet server: the
// countries, operators and products of "topUp"."mondia" in wallet-seed.json, the charges asked for and the
// one-time codes the operator texts. Carrier billing is not rebuilt: an operator declines every charge
// unless code among the tests calls chargesPaid(true).
package stubserver.wallet;

import java.math.BigDecimal;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

public final class Mondia {

    public static final class Country {
        public int id;
        public String nameEn;
        public String nameAr;
        public String currency;
        public String phoneCode;
    }

    public static final class Operator {
        public String id;
        public int countryId;
        public String nameEn;
        public String nameAr;
    }

    public static final class Product {
        public String code;
        public String operatorId;
        public String name;
        /** USD credited to the wallet. */
        public BigDecimal value;
        /** What the operator charges, in the country's currency. */
        public BigDecimal price;
    }

    /** A charge asked for by mondiaBilling: its code was texted to the phone. */
    public static final class Charge {
        public String transactionId;
        public String accountNo;
        public String phone;
        public Product product;
        public String code;
        /** pending, paid, declined */
        public String status = "pending";
    }

    public List<Country> countries = new ArrayList<>();
    public List<Operator> operators = new ArrayList<>();
    public List<Product> products = new ArrayList<>();
    public List<Charge> charges = new ArrayList<>();
    private transient boolean chargesPaid;
    private final transient SecureRandom random = new SecureRandom();

    /** Whether the operators pay the charges (false: every charge is declined). For tests only. */
    public void chargesPaid(boolean paid) {
        chargesPaid = paid;
    }

    public boolean chargesPaid() {
        return chargesPaid;
    }

    public Country country(String id) {
        return countries.stream().filter(c -> String.valueOf(c.id).equals(id)).findFirst().orElse(null);
    }

    public Charge charge(String transactionId) {
        return charges.stream().filter(c -> c.transactionId.equals(transactionId)).findFirst().orElse(null);
    }

    public Charge newCharge(String accountNo, String phone, Product product) {
        Charge c = new Charge();
        c.transactionId = "MT" + (700001 + charges.size());
        c.accountNo = accountNo;
        c.phone = phone;
        c.product = product;
        c.code = String.format("%04d", random.nextInt(10000));
        charges.add(c);
        return c;
    }

    /** The code the operator last texted to this phone number, or null. */
    public String lastCodeSentTo(String phone) {
        for (int i = charges.size() - 1; i >= 0; i--)
            if (charges.get(i).phone.equals(phone))
                return charges.get(i).code;
        return null;
    }
}
